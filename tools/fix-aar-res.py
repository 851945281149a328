#!/usr/bin/env python3
"""Rewrites the resources of unpacked AARs (target/aar/*/res) into what Debian's aapt 10 accepts:
<id> tags become <item type="id">, <macro>s are inlined, a styleable's duplicate <attr> is dropped,
android: attrs in styleables lose their format, "@id/" in layouts becomes "@+id/", and percentage
dimens become fraction items. ~/.m2 is never touched.
Usage: fix-aar-res.py <res-dir>...
"""
import glob, os, re, sys


def fix(res):
    macros = {}
    files = glob.glob(os.path.join(res, '**', '*.xml'), recursive=True)
    for path in files:
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
    for path in files:
        src = open(path, encoding='utf-8').read()
        out = src
        for _ in range(3):
            out = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), out)
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            out = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', out)
            out = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', out)
            out = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', out)
            out = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', out)
            out = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, out, flags=re.S)
        else:
            out = out.replace('"@id/', '"@+id/')
        if out != src:
            open(path, 'w', encoding='utf-8').write(out)


def styleable(m):
    seen = set()

    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        if name.startswith('android:'):
            return re.sub(r'\s+format="[^"]*"', '', a.group(0))
        return a.group(0)
    return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', attr, m.group(0), flags=re.S)


if __name__ == '__main__':
    for d in sys.argv[1:]:
        fix(d)
