#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources) with the local repository's path.

Maven puts no AAR on a class path, so for each AAR on it this step
 - unpacks its classes.jar (and libs/*.jar) into target/classes (target/test-classes for the
   tests' own), where the Kotlin and Java compilers and the tests find them;
 - takes its res/ folder and R package, so that Debian's aapt links the app's resources with the
   libraries' own into target/resources.ap_ and writes R.java for the app and every library package;
 - writes com/android/tools/test_config.properties, which tells Robolectric where the linked
   resources and the merged manifest are.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
AAR_RES = os.path.join(TARGET, "aar-res")
GEN = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# framework-res.apk is API 29: resource folders for newer APIs can't be linked against it.
NEWER_API = re.compile(r"-v(3\d|[4-9]\d)\b")


def stamp(paths):
    """A key of the AARs and the app's resources: the step runs again only when one changes."""
    files = list(paths) + [os.path.join(ROOT, "src/main/AndroidManifest.xml"), os.path.abspath(__file__)]
    for d, _, fs in os.walk(os.path.join(ROOT, "src/main/res")):
        files += [os.path.join(d, f) for f in fs]
    h = hashlib.sha1()
    for p in sorted(files):
        h.update(("%s %s\n" % (p, os.path.getmtime(p) if os.path.exists(p) else 0)).encode())
    return h.hexdigest()


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]+ android:attr/(\w+)", out))


def fit_values(data, known):
    """Rewrites a library's values file into what aapt 1 against API 29 can link."""
    data = re.sub(rb'<id name="([^"]+)"\s*/>', rb'<item type="id" name="\1"/>', data)
    newer = lambda m: m.group(0) if m.group(1).decode() in known else b""
    data = re.sub(rb'<attr name="android:(\w+)"\s*/>', newer, data)
    data = re.sub(rb'<item name="android:(\w+)"[^>]*>[^<]*</item>', newer, data)
    return data


def unpack_aar(aar, dest, res_dirs, packages, known):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for entry in names:
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with z.open(entry) as jar, zipfile.ZipFile(jar) as inner:
                    for member in inner.namelist():
                        if not member.endswith("/") and member != "META-INF/MANIFEST.MF":
                            inner.extract(member, dest)
        manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace") if "AndroidManifest.xml" in names else ""
        m = re.search(r'package="([^"]+)"', manifest)
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if m and "R.txt" in names and z.read("R.txt").strip():
            packages.append(m.group(1))
        if res:
            out = os.path.join(AAR_RES, name)
            for n in res:
                folder = n.split("/")[1]
                if NEWER_API.search(folder):
                    continue
                data = z.read(n)
                if folder.startswith("values"):
                    data = fit_values(data, known)
                path = os.path.join(out, n)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
            res_dirs.append(os.path.join(out, "res"))


def aar_files(repo):
    """The AARs that pom.xml names; Maven has resolved them into the local repository."""
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    found = []
    for dep in ET.parse(os.path.join(ROOT, "pom.xml")).getroot().iterfind("m:dependencies/m:dependency", ns):
        if dep.findtext("m:type", "", ns) != "aar":
            continue
        g, a, v = (dep.findtext("m:" + k, "", ns) for k in ("groupId", "artifactId", "version"))
        dest = TEST_CLASSES if dep.findtext("m:scope", "", ns) == "test" else CLASSES
        found.append((os.path.join(repo, *g.split("."), a, v, "%s-%s.aar" % (a, v)), dest))
    return found


def main():
    aars = aar_files(sys.argv[1])
    key = stamp([a for a, _ in aars])
    mark = os.path.join(TARGET, ".prepared")
    if os.path.exists(mark) and open(mark).read() == key and os.path.exists(APK):
        return
    shutil.rmtree(AAR_RES, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(GEN, exist_ok=True)
    res_dirs, packages = [], []
    known = framework_attrs()
    for aar, dest in aars:
        unpack_aar(aar, dest, res_dirs, packages, known)
    packages = sorted(set(packages) - {"com.jalvedex.android"})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", GEN, "-F", APK,
           "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % APK)
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_custom_package=com.jalvedex.android\n")
    open(mark, "w").write(key)


if __name__ == "__main__":
    main()
