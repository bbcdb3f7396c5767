#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR that Maven copied to target/aars: its classes go to target/classes, its res is
   rewritten once so that Debian's aapt (v1) takes it.
2. Pins the hand-held R ids (build/pin_ids.py writes src/main/res/values/public.xml) and links the
   resources with aapt into target/resources.ap_; the libraries' R classes go to target/gen-r.
3. Copies src/main/java and stubs/ less the files named in build/excluded-sources.txt to target/kept-src
   and target/kept-stubs, the source roots that both kotlinc and javac compile. A stand-in that rests on
   sources still kept out is listed too, as stubs/<path>.
"""
import glob, os, re, shutil, subprocess, sys, tempfile, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SRC = os.path.join(ROOT, 'src', 'main', 'java')


def unpack_aars():
    unpacked = []
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, 'aar', name)
        stamp = dest + '.done'
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            rewrite_res(os.path.join(dest, 'res'))
            open(stamp, 'w').close()
        for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for info in z.infolist():
                        entry = info.filename
                        if entry.endswith('.class') and not entry.startswith('META-INF/'):
                            out = os.path.join(classes, entry)
                            # a class compiled from the tree under a library's name must not hide the library's
                            if not os.path.exists(out) or os.path.getsize(out) != info.file_size:
                                z.extract(info, classes)
        unpacked.append(dest)
    return unpacked


def rewrite_res(res):
    """aapt2 forms that aapt1 refuses, in the libraries' own res."""
    for path in glob.glob(os.path.join(res, '**', '*.xml'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        if '/values' in path:
            new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
            new = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
        if '/layout' in path:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def manifest_package(d):
    m = os.path.join(d, 'AndroidManifest.xml')
    if os.path.exists(m):
        found = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
        if found:
            return found.group(1)
    return None


def hand_held_r_packages():
    pkgs = set()
    for path in glob.glob(os.path.join(SRC, '**', 'R.java'), recursive=True):
        pkgs.add(os.path.relpath(os.path.dirname(path), SRC).replace(os.sep, '.'))
    return pkgs


def link_resources(aars, raw, apk):
    """Links the resources into apk, aapt's R.java into raw, and checks the id pins; the app's R.java."""
    pin = os.path.join(ROOT, 'build', 'pin_ids.py')
    subprocess.run([sys.executable, pin], check=True)
    shutil.rmtree(raw, ignore_errors=True)
    os.makedirs(raw)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    pkgs = []
    for d in aars:
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
        p = manifest_package(d)
        if p and p not in pkgs:
            pkgs.append(p)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', raw, '-F', apk]
    if pkgs:
        cmd += ['--extra-packages', ':'.join(pkgs)]
    subprocess.run(cmd, check=True)
    app_r = os.path.join(raw, 'com', 'prilabex', 'echoaiyjcq', 'R.java')
    subprocess.run([sys.executable, pin, '--check', app_r], check=True)
    return app_r


def write_library_rs(aars, app_r):
    own = hand_held_r_packages()
    values = parse_r(app_r)
    gen = os.path.join(T, 'gen-r')
    shutil.rmtree(gen, ignore_errors=True)
    done = set()
    for d in aars:
        pkg = manifest_package(d)
        rtxt = os.path.join(d, 'R.txt')
        if not pkg or pkg in own or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        write_library_r(pkg, rtxt, values, gen)


def parse_r(path):
    """type -> name -> Java initializer text, from the R.java aapt wrote for the app."""
    values, kind = {}, None
    text = open(path, encoding='utf-8').read()
    for m in re.finditer(r'public static final class (\w+) \{|public static final int(\[\])? (\w+)\s*=\s*([^;]+);', text):
        if m.group(1):
            kind = m.group(1)
            values.setdefault(kind, {})
        else:
            values[kind][m.group(3)] = (bool(m.group(2)), ' '.join(m.group(4).split()))
    return values


def write_library_r(pkg, rtxt, values, gen):
    """A library's R holds the names its R.txt lists, with the values aapt gave them (as AGP does)."""
    types = {}
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split()
        if len(parts) < 3:
            continue
        kind, name = parts[1], parts[2]
        if name in values.get(kind, {}):
            types.setdefault(kind, []).append(name)
    out = ['package %s;' % pkg, '', 'public final class R {']
    for kind in sorted(types):
        out.append('    public static final class %s {' % kind)
        for name in types[kind]:
            array, value = values[kind][name]
            out.append('        public static %sint%s %s = %s;' % ('' if array else '', '[]' if array else '', name, value))
        out.append('    }')
    out.append('}')
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(out) + '\n')


def excluded():
    listed = set()
    with open(os.path.join(ROOT, 'build', 'excluded-sources.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                listed.add(line)
    return listed


def copy_tree(src_root, kept, skip, prefix=''):
    wanted = set()
    for dirpath, _, files in os.walk(src_root):
        for name in files:
            if not name.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(dirpath, name), src_root).replace(os.sep, '/')
            if prefix + rel in skip:
                continue
            wanted.add(rel)
            src, out = os.path.join(src_root, rel), os.path.join(kept, rel)
            if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(src) \
                    or os.path.getsize(out) != os.path.getsize(src):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(src, out)
    for dirpath, _, files in os.walk(kept):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), kept).replace(os.sep, '/')
            if rel not in wanted:
                os.remove(os.path.join(dirpath, name))
    return wanted


def copy_kept_sources():
    skip = excluded()
    wanted = copy_tree(SRC, os.path.join(T, 'kept-src'), skip)
    copy_tree(os.path.join(ROOT, 'stubs'), os.path.join(T, 'kept-stubs'), skip, 'stubs/')
    out = len([s for s in skip if not s.startswith('stubs/')])
    print(f'prepare: {len(wanted)} sources built, {out} stay out')


def main():
    aars = unpack_aars()
    if sys.argv[1:] == ['--check-res']:
        # tools/check-res: the same link into a scratch folder, target/ left alone
        with tempfile.TemporaryDirectory() as tmp:
            link_resources(aars, os.path.join(tmp, 'r'), os.path.join(tmp, 'res.ap_'))
        print('check-res: ok')
        return
    write_library_rs(aars, link_resources(aars, os.path.join(T, 'gen-r-raw'), os.path.join(T, 'resources.ap_')))
    copy_kept_sources()


if __name__ == '__main__':
    main()
