#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied and runs Debian's aapt over their resources and the app's.

usage: android_libs.py TARGET_DIR SRC_MAIN
- every AAR's classes.jar (and libs/*.jar) goes into TARGET_DIR/classes, META-INF/*.kotlin_module kept;
- every AAR's res is copied to TARGET_DIR/aar-res/NAME, rewritten where aapt v1 rejects AAPT2-only syntax;
- aapt makes the R classes of the app, of com.jalvazo.foxcode_framework and of every AAR package
  (TARGET_DIR/generated-sources/r) and the resource apk that Robolectric loads (TARGET_DIR/resources.ap_);
- TARGET_DIR/classes/com/android/tools/test_config.properties points Robolectric at both.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
OWN_PACKAGES = ["com.jalvazo.foxcode_framework"]


def unpack_classes(jar, classes_dir):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or name == "META-INF/MANIFEST.MF" or name.endswith("module-info.class"):
                continue
            if name.startswith("META-INF/") and not name.endswith(".kotlin_module"):
                continue
            out = os.path.join(classes_dir, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(name))


def rewrite_values(text):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r"<attr ([^>]*name=\"android:[^>]*)>",
                  lambda m: "<attr %s>" % re.sub(r"\s*format=\"[^\"]*\"", "", m.group(1)), text)

    def dedupe(match):
        seen = set()

        def keep(attr):
            name = re.search(r"name=\"([^\"]+)\"", attr.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)
        return re.sub(r"<attr [^>]*/>", keep, match.group(0))
    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, text, flags=re.S)


def copy_res(src, dst):
    for folder in sorted(os.listdir(src)):
        version = re.search(r"-v(\d+)", folder)
        if version and int(version.group(1)) > 29:
            continue  # names framework resources that the API 29 framework-res.apk lacks
        for name in os.listdir(os.path.join(src, folder)):
            with open(os.path.join(src, folder, name), "rb") as f:
                data = f.read()
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    text = rewrite_values(text)
                elif folder.startswith("layout"):
                    text = re.sub(r"\"@id/", "\"@+id/", text)
                data = text.encode("utf-8")
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            with open(os.path.join(dst, folder, name), "wb") as f:
                f.write(data)


def main(target, src_main):
    target, src_main = os.path.abspath(target), os.path.abspath(src_main)
    classes = os.path.join(target, "classes")
    res_root = os.path.join(target, "aar-res")
    gen = os.path.join(target, "generated-sources", "r")
    for d in (res_root, gen):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d, exist_ok=True)
    res_dirs, packages = [], list(OWN_PACKAGES)
    aars = os.path.join(target, "aars")
    for aar in sorted(os.listdir(aars)):
        name = aar[:-len(".aar")]
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            entries = z.namelist()
            unpacked = os.path.join(target, "aar", name)
            z.extractall(unpacked)
        for jar in ["classes.jar"] + [e for e in entries if e.startswith("libs/") and e.endswith(".jar")]:
            if jar in entries:
                unpack_classes(os.path.join(unpacked, jar), classes)
        manifest = open(os.path.join(unpacked, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
        if package not in packages:
            packages.append(package)
        if os.path.isdir(os.path.join(unpacked, "res")) and os.listdir(os.path.join(unpacked, "res")):
            copy_res(os.path.join(unpacked, "res"), os.path.join(res_root, name))
            res_dirs.append(os.path.join(res_root, name))
    apk = os.path.join(target, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(src_main, "AndroidManifest.xml"), "-S", os.path.join(src_main, "res")]
    for d in res_dirs:
        command += ["-S", d]
    command += ["-I", FRAMEWORK_RES, "-J", gen, "--extra-packages", ":".join(packages), "-F", apk]
    subprocess.run(command, check=True)
    config = os.path.join(classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(src_main, "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=com.studio.fxc.vpn\n")


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
