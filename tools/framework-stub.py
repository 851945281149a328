#!/usr/bin/env python3
"""Builds target/framework-stub/framework-stub.apk: a package named android holding the public
framework resources that Debian's framework-res.apk (API 29) lacks, under their real ids, so that
aapt accepts AAR resources written for newer SDKs (android:lStar, @android:color/system_*, ...).
Ids come from android-all's android.R$* constants; Robolectric's SDK supplies the real values at
run time. Attrs get a permissive format.
Usage: framework-stub.py <android-all.jar> <out-dir>
"""
import os, re, subprocess, sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TYPES = ['attr', 'bool', 'color', 'dimen', 'drawable', 'id', 'integer', 'string', 'style', 'anim',
         'array', 'layout', 'fraction', 'interpolator', 'mipmap', 'plurals', 'raw', 'transition',
         'animator', 'xml', 'menu']


def main(jar, out):
    have = set()
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:\^?(\w+?)(?:-private)?/(\S+):', dump):
        have.add((m.group(1), m.group(2)))
    classes = ['android.R$' + t for t in TYPES]
    javap = subprocess.run(['javap', '-constants', '-cp', jar] + classes, capture_output=True, text=True).stdout
    missing, kind = [], None
    for line in javap.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s+public static final int (\w+) = (-?\d+);', line)
        if m and kind and (kind, m.group(1)) not in have:
            name = m.group(1) if kind != 'style' else m.group(1).replace('_', '.')
            if kind == 'style' and ('style', name) in have:
                continue
            missing.append((kind, name, int(m.group(2)) & 0xffffffff))
    os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
    values, public = [], []
    for kind, name, rid in missing:
        public.append(f'  <public type="{kind}" name="{name}" id="0x{rid:08x}"/>')
        if kind == 'attr':
            values.append(f'  <attr name="{name}" format="reference|string|color|dimension|boolean|integer|float|fraction"/>')
        elif kind == 'color':
            values.append(f'  <color name="{name}">#ff000000</color>')
        elif kind == 'bool':
            values.append(f'  <bool name="{name}">false</bool>')
        elif kind == 'dimen':
            values.append(f'  <dimen name="{name}">0dp</dimen>')
        elif kind == 'integer':
            values.append(f'  <integer name="{name}">0</integer>')
        elif kind == 'string':
            values.append(f'  <string name="{name}">{name}</string>')
        elif kind == 'style':
            values.append(f'  <style name="{name}"/>')
        elif kind in ('drawable', 'id'):
            values.append(f'  <item type="{kind}" name="{name}">{"#ff000000" if kind == "drawable" else ""}</item>')
        else:
            public.pop()
    open(os.path.join(out, 'res', 'values', 'values.xml'), 'w').write(
        '<resources>\n' + '\n'.join(values) + '\n</resources>\n')
    open(os.path.join(out, 'res', 'values', 'public.xml'), 'w').write(
        '<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    open(os.path.join(out, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    r = subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'),
                        '-S', os.path.join(out, 'res'), '-I', FRAMEWORK,
                        '-F', os.path.join(out, 'framework-stub.apk')], capture_output=True, text=True)
    if r.returncode:
        sys.exit(r.stderr)
    print(f'framework stub: {len(public)} symbols')


if __name__ == '__main__':
    main(*sys.argv[1:])
