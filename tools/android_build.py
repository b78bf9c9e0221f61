#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that Maven copied to target/aars: classes.jar (and libs/*.jar) into
   target/classes (test-only AARs into target/test-classes), res/ and AndroidManifest.xml aside.
2. Rewrites the few constructs in the libraries' res/ that Debian's aapt 10 rejects:
   <id name=x/> -> <item type="id" name=x/>; format= dropped on android: attrs; android: attrs
   unknown to API 29 dropped from declare-styleables; @id/ -> @+id/ in layouts; -v30+ dirs dropped
   when they name framework resources API 29 lacks.
3. Runs aapt against /usr/share/android-framework-res/framework-res.apk: R.java for the app and
   every library package into target/generated-sources/r, resources into target/app.ap_.
4. Puts the dropped android:lStar styleable field back into every R.java (core reads it).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FW = '/usr/share/android-framework-res/framework-res.apk'
TEST_AARS = ('monitor-', 'espresso-idling-resource-')


def fw_names():
    """attr/color/style/dimen names in the API 29 framework, read with aapt."""
    out = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
    return set(m.group(1) for m in re.finditer(r'android:((?:attr|color|style|dimen)/[A-Za-z0-9_.]+)', out))


def unpack(aar, ex):
    name = os.path.basename(aar)[:-4]
    dst = os.path.join(ex, name)
    if os.path.isdir(dst):
        return name
    os.makedirs(dst)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dst)
    classes = os.path.join(T, 'test-classes' if name.startswith(TEST_AARS) else 'classes')
    jars = [os.path.join(dst, 'classes.jar')]
    libs = os.path.join(dst, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if not n.endswith('/') and n != 'META-INF/MANIFEST.MF':
                        z.extract(n, classes)
    return name


def prep_res(ex, out, fw):
    dropped = []
    shutil.rmtree(out, ignore_errors=True)
    libs = []
    for lib in sorted(os.listdir(ex)):
        res = os.path.join(ex, lib, 'res')
        if lib.startswith(TEST_AARS) or not os.path.isdir(res) or not os.listdir(res):
            continue
        dst = os.path.join(out, lib, 'res')
        shutil.copytree(res, dst)
        libs.append(lib)
        v30 = [d for d in os.listdir(dst) if re.search(r'-v(\d+)(-|$)', d)
               and int(re.search(r'-v(\d+)(-|$)', d).group(1)) >= 30]
        bad = False
        for d in v30:
            txt = ''.join(open(os.path.join(dst, d, f), errors='replace').read()
                          for f in os.listdir(os.path.join(dst, d)) if f.endswith('.xml'))
            for kind, n in re.findall(r'@android:(color|attr|style|dimen)/([A-Za-z0-9_.]+)', txt):
                bad |= kind + '/' + n not in fw
            for n in re.findall(r'\?android:(?:attr/)?([A-Za-z0-9_]+)|name="android:([A-Za-z0-9_]+)"', txt):
                n = n[0] or n[1]
                bad |= 'attr/' + n not in fw
        if bad:
            for d in v30:
                shutil.rmtree(os.path.join(dst, d))
        for root, _, files in os.walk(dst):
            for f in files:
                if not f.endswith('.xml'):
                    continue
                p = os.path.join(root, f)
                s = o = open(p, encoding='utf-8').read()
                s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
                if os.path.basename(root).startswith('layout'):
                    s = s.replace('="@id/', '="@+id/')
                s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)
                s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', s)

                def drop(m):
                    if 'attr/' + m.group(1) in fw:
                        return m.group(0)
                    st = re.findall(r'<declare-styleable\s+name="([^"]+)"', s[:m.start()])
                    dropped.append((st[-1], m.group(1)))
                    return ''
                s = re.sub(r'<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>', drop, s)
                if s != o:
                    open(p, 'w', encoding='utf-8').write(s)
    return libs, dropped


def patch_r(gen, dropped):
    for root, _, files in os.walk(gen):
        for f in files:
            if f != 'R.java':
                continue
            p = os.path.join(root, f)
            s = o = open(p).read()
            for st, attr in set(dropped):
                if re.search(rf'int {st}_android_{attr}\b', s):
                    continue
                m = re.search(rf'(\n(\s*)public static (final )?int {st}_{attr}\s*=\s*(\d+);)', s)
                if m:
                    s = s.replace(m.group(1), m.group(1) + f'\n{m.group(2)}public static '
                                  f'{m.group(3) or ""}int {st}_android_{attr} = {m.group(4)};', 1)
            if s != o:
                open(p, 'w').write(s)


def main():
    aars = os.path.join(T, 'aars')
    ex = os.path.join(T, 'aar-ex')
    os.makedirs(ex, exist_ok=True)
    for f in sorted(os.listdir(aars)):
        if f.endswith('.aar'):
            unpack(os.path.join(aars, f), ex)
    fw = fw_names()
    libs, dropped = prep_res(ex, os.path.join(T, 'aar-res'), fw)
    packages = []
    for lib in libs:
        m = re.search(r'package="([^"]+)"', open(os.path.join(ex, lib, 'AndroidManifest.xml')).read())
        packages.append(m.group(1))
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for lib in libs:
        cmd += ['-S', os.path.join(T, 'aar-res', lib, 'res')]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(packages), '-I', FW, '-J', gen, '-F', os.path.join(T, 'app.ap_')]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit('aapt failed')
    patch_r(gen, dropped)


if __name__ == '__main__':
    main()
