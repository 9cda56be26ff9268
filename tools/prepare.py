#!/usr/bin/env python3
"""Prepares the Android parts that Maven itself can't handle, before `mvn` runs.

1. AARs: lists the project's dependencies (maven-dependency-plugin tree), fetches the .aar of each
   one that is packaged as an AAR, and writes its classes.jar (merged with libs/*.jar) as a-v.jar
   beside it in the local repository, so that Maven puts it on the class path (.mvn/aar-handler maps
   the "aar" type to that jar). Each AAR's res/, R.txt and manifest are unpacked under target/aars.
2. Resources: Debian's aapt builds R.java (the app's and each AAR's that has resources) and the
   resource apk, and writes com/android/tools/test_config.properties so that Robolectric loads the
   app's manifest and resources in its default mode.
"""
import os, re, shutil, subprocess, sys, tempfile, zipfile, xml.etree.ElementTree as ET

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(TOP, 'target')
REPO = os.environ.get('MAVEN_REPO', os.path.expanduser('~/.m2/repository'))
APP_PACKAGE = 'com.videosaver.meldevel.xdt'
MANIFEST = os.path.join(TOP, 'src/main/AndroidManifest.xml')
RES = os.path.join(TOP, 'src/main/res')
FRAMEWORK_API29 = '/usr/share/android-framework-res/framework-res.apk'
FRAMEWORK_ALL = ('org.robolectric', 'android-all', '12-robolectric-7732740')
MVN = ['mvn', '-B', '-q']


def artifact_dir(group, artifact, version):
    return os.path.join(REPO, *group.split('.'), artifact, version)


def dependencies():
    out = os.path.join(TARGET, 'deps.txt')
    subprocess.run(MVN + ['-f', os.path.join(TOP, 'pom.xml'),
                          'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree',
                          '-DoutputFile=' + out], check=True)
    deps = set()
    for line in open(out):
        m = re.search(r'([\w.\-]+):([\w.\-]+):(\w+):([\w.\-]+):(compile|runtime|test|provided)', line)
        if m:
            deps.add((m.group(1), m.group(2), m.group(4)))
    return sorted(deps)


def packaging(group, artifact, version):
    pom = os.path.join(artifact_dir(group, artifact, version), f'{artifact}-{version}.pom')
    if not os.path.exists(pom):
        return 'jar'
    m = re.search(r'<packaging>\s*(\w+)\s*</packaging>', open(pom, encoding='utf-8', errors='replace').read())
    return m.group(1) if m else 'jar'


def fetch(artifacts, kind):
    """Has Maven download artifacts of the given type into the local repository."""
    if not artifacts:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>{kind}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in artifacts)
    with tempfile.TemporaryDirectory() as tmp:  # outside the project: no aar handler here
        open(os.path.join(tmp, 'pom.xml'), 'w').write(
            '<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>fetch</artifactId>'
            f'<version>1</version><dependencies>{deps}</dependencies></project>')
        subprocess.run(MVN + ['-f', os.path.join(tmp, 'pom.xml'),
                              'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'],
                       check=True, cwd=tmp)


def mark_local(directory, name):
    """Records a file as locally installed, so that Maven doesn't look for it remotely."""
    path = os.path.join(directory, '_remote.repositories')
    lines = open(path).read().splitlines() if os.path.exists(path) else []
    if not any(l.startswith(name + '>') for l in lines):
        lines.append(name + '>=')
        open(path, 'w').write('\n'.join(lines) + '\n')


def unpack_aar(group, artifact, version):
    directory = artifact_dir(group, artifact, version)
    aar = os.path.join(directory, f'{artifact}-{version}.aar')
    jar = os.path.join(directory, f'{artifact}-{version}.jar')
    out = os.path.join(TARGET, 'aars', f'{group}-{artifact}')
    with zipfile.ZipFile(aar) as z:
        if not os.path.exists(jar):
            seen = set()
            with zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as dst:
                inner = [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]
                for name in inner:
                    with zipfile.ZipFile(z.open(name)) as src:
                        for entry in src.infolist():
                            if entry.filename not in seen and not entry.is_dir():
                                seen.add(entry.filename)
                                dst.writestr(entry, src.read(entry.filename))
            os.replace(jar + '.tmp', jar)
            mark_local(directory, os.path.basename(jar))
        shutil.rmtree(out, ignore_errors=True)
        for name in z.namelist():
            if name.startswith('res/') or name in ('R.txt', 'AndroidManifest.xml'):
                z.extract(name, out)
    return out


def fix_values(res_dir):
    """aapt 10 doesn't know aapt2's short forms; rewrites them in the unpacked copy."""
    for root, _, files in os.walk(res_dir):
        for f in files:
            if root.split(os.sep)[-1].startswith('values') and f.endswith('.xml'):
                p = os.path.join(root, f)
                s = open(p, encoding='utf-8').read()
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
                if t != s:
                    open(p, 'w', encoding='utf-8').write(t)


def framework():
    """API 31 framework resources (android:lStar, which androidx.core declares), from android-all 12."""
    out = os.path.join(TARGET, 'framework-res-31.apk')
    if os.path.exists(out):
        return out
    g, a, v = FRAMEWORK_ALL
    src = os.path.join(artifact_dir(g, a, v), f'{a}-{v}.jar')
    if not os.path.exists(src):
        fetch([FRAMEWORK_ALL], 'jar')
    with zipfile.ZipFile(src) as z, zipfile.ZipFile(out + '.tmp', 'w') as dst:
        dst.writestr('AndroidManifest.xml', z.read('AndroidManifest.xml'))
        dst.writestr('resources.arsc', z.read('resources.arsc'), zipfile.ZIP_STORED)
    os.replace(out + '.tmp', out)
    return out


def aapt(aar_dirs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra, res_dirs = [], []
    for d in aar_dirs:
        r_txt = os.path.join(d, 'R.txt')
        if os.path.isdir(os.path.join(d, 'res')):
            fix_values(os.path.join(d, 'res'))
            res_dirs.append(os.path.join(d, 'res'))
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            extra.append(ET.parse(os.path.join(d, 'AndroidManifest.xml')).getroot().get('package'))
    apk = os.path.join(TARGET, 'resources.ap_')
    manifest = test_manifest()
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', RES]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-I', framework(), '-J', gen, '-F', apk]
    if extra:
        cmd += ['--extra-packages', ':'.join(sorted(set(extra) - {APP_PACKAGE}))]
    subprocess.run(cmd, check=True)
    props = os.path.join(TARGET, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
                f'android_custom_package={APP_PACKAGE}\n')


def test_manifest():
    """The app's manifest plus the activity that compose's ui-test-manifest registers for tests,
    as the Android build merges it into the manifest of the app under unit test."""
    text = open(MANIFEST, encoding='utf-8').read()
    extra = os.path.join(TARGET, 'aars', 'androidx.compose.ui-ui-test-manifest', 'AndroidManifest.xml')
    if os.path.exists(extra):
        app = re.search(r'<application>(.*)</application>', open(extra, encoding='utf-8').read(), re.S)
        text = text.replace('</application>', app.group(1).strip() + '\n    </application>')
    out = os.path.join(TARGET, 'test-manifest', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w', encoding='utf-8').write(text)
    return out


def main():
    os.makedirs(TARGET, exist_ok=True)
    deps = dependencies()
    aars = [d for d in deps if packaging(*d) == 'aar']
    fetch([d for d in aars if not os.path.exists(os.path.join(artifact_dir(*d), f'{d[1]}-{d[2]}.aar'))], 'aar')
    aar_dirs = [unpack_aar(*d) for d in aars]
    aapt(aar_dirs)
    print(f'prepare: {len(aars)} AARs, R and resources written under target/')


if __name__ == '__main__':
    sys.exit(main())
