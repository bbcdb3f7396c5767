#!/usr/bin/env python3
"""Pins the ids of the hand-held R classes so that aapt gives each name the value the code holds.

Reads every src/main/java/**/R.java (compiled and read by reflection, since some values are set in
static blocks), and writes src/main/res/values/public.xml: an <item type="id"> and a <public> line for
each id, and a <public> line for each name of another type that src/main/res holds. Names the code
holds that res/ does not hold yet are not pinned (aapt refuses a public name with no resource).
`python3 build/pin_ids.py --check R.java` compares the R.java that aapt wrote with the pins.
"""
import glob, os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
OUT = os.path.join(RES, 'values', 'public.xml')

DUMP = r'''
import java.lang.reflect.*;
public class Dump {
  public static void main(String[] a) throws Exception {
    for (String cn : a) {
      for (Class<?> c : Class.forName(cn).getDeclaredClasses()) {
        for (Field f : c.getDeclaredFields()) {
          if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
          f.setAccessible(true);
          System.out.println(c.getSimpleName() + " " + f.getName() + " " + f.getInt(null));
        }
      }
    }
  }
}
'''


def hand_held():
    """(type, name) -> value over all hand-held R classes; a name held twice must agree."""
    files = sorted(glob.glob(os.path.join(SRC, '**', 'R.java'), recursive=True))
    classes = [os.path.relpath(f, SRC)[:-5].replace(os.sep, '.') for f in files]
    with tempfile.TemporaryDirectory() as tmp:
        with open(os.path.join(tmp, 'Dump.java'), 'w') as f:
            f.write(DUMP)
        subprocess.run(['javac', '-nowarn', '-d', tmp, os.path.join(tmp, 'Dump.java')] + files, check=True)
        out = subprocess.run(['java', '-cp', tmp, 'Dump'] + classes, check=True, capture_output=True,
                             text=True).stdout
    values = {}
    for line in out.splitlines():
        kind, name, value = line.split()
        if kind == 'styleable':
            continue
        value = int(value)
        old = values.setdefault((kind, name), value)
        if old != value:
            sys.exit(f'pin_ids: R.{kind}.{name} is {old:#x} in one R class and {value:#x} in another')
    return values


VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'bool': 'bool', 'integer': 'integer', 'plurals': 'plurals', 'string-array': 'array',
              'integer-array': 'array', 'array': 'array', 'drawable': 'drawable', 'fraction': 'fraction'}


def res_names():
    """(type, name) pairs that src/main/res defines, ids aside."""
    held = set()
    for d in os.listdir(RES) if os.path.isdir(RES) else []:
        kind = d.split('-')[0]
        for path in glob.glob(os.path.join(RES, d, '*')):
            base = os.path.basename(path)
            if kind == 'values':
                if base == 'public.xml':
                    continue
                text = open(path, encoding='utf-8').read()
                for tag, name in re.findall(r'<([a-z-]+)\s[^>]*?name="([^"]+)"', text):
                    if tag in VALUE_TAGS:
                        held.add((VALUE_TAGS[tag], name))
                    elif tag == 'item':
                        m = re.search(r'<item\s[^>]*type="([a-z]+)"[^>]*name="%s"|<item\s[^>]*name="%s"[^>]*type="([a-z]+)"'
                                      % (re.escape(name), re.escape(name)), text)
                        if m:
                            held.add((m.group(1) or m.group(2), name))
                for name in re.findall(r'<declare-styleable[^>]*>(.*?)</declare-styleable>', text, re.S):
                    for attr in re.findall(r'<attr\s+name="([^":]+)"\s+format', name):
                        held.add(('attr', attr))
            else:
                held.add((kind, base.split('.')[0]))
    return held


def write(values):
    held = res_names()
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Written by build/pin_ids.py from the hand-held R classes: do not edit. -->', '<resources>']
    ids = sorted(n for (k, n) in values if k == 'id')
    lines += ['    <item type="id" name="%s"/>' % n for n in ids]
    for (kind, name), value in sorted(values.items(), key=lambda kv: kv[1]):
        if kind == 'id' or (kind, name) in held:
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    lines.append('</resources>')
    text = '\n'.join(lines) + '\n'
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    if not os.path.exists(OUT) or open(OUT, encoding='utf-8').read() != text:
        tmp = '%s.%d' % (OUT, os.getpid())
        with open(tmp, 'w', encoding='utf-8') as f:
            f.write(text)
        os.replace(tmp, OUT)


def check(r_java):
    pinned = {(k, n): int(v, 16) for k, n, v in
              re.findall(r'<public type="([a-z]+)" name="([^"]+)" id="0x([0-9a-f]+)"/>', open(OUT).read())}
    got, kind = {}, None
    for m in re.finditer(r'public static final class (\w+) \{|public static final int (\w+)=(0x[0-9a-f]+);',
                         open(r_java, encoding='utf-8').read()):
        if m.group(1):
            kind = m.group(1)
        else:
            got[(kind, m.group(2))] = int(m.group(3), 16)
    wrong = [f'R.{k}.{n}: pinned {v:#x}, aapt gave {got.get((k, n), 0):#x}'
             for (k, n), v in sorted(pinned.items()) if got.get((k, n)) != v]
    if wrong:
        sys.exit('pin_ids: aapt gave pinned names other values:\n  ' + '\n  '.join(wrong))


if __name__ == '__main__':
    if len(sys.argv) == 3 and sys.argv[1] == '--check':
        check(sys.argv[2])
    else:
        write(hand_held())
