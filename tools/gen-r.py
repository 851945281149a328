#!/usr/bin/env python3
"""Writes an R class for each library package: the names come from the AAR's R.txt, the values
from the app's R.txt (aapt's --output-text-symbols), so that library code finds its resources under
the ids of the one merged resource table.
Usage: gen-r.py <app R.txt> <out-dir> <aar-dir>...
"""
import os, re, sys


def read(path):
    table = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def main(app_txt, out, *aars):
    app = read(app_txt)
    for aar in aars:
        txt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
        if not os.path.exists(txt) or not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        lib = read(txt)
        kinds = {}
        for (kind, name) in lib:
            if (kind, name) in app:
                kinds.setdefault(kind, []).append(name)
        lines = [f'package {package};', '', 'public final class R {']
        for kind in sorted(kinds):
            lines.append(f'    public static final class {kind} {{')
            for name in sorted(kinds[kind]):
                jtype, value = app[(kind, name)]
                lines.append(f'        public static final {jtype} {name} = {value};')
            lines.append('    }')
        lines.append('}')
        path = os.path.join(out, *package.split('.'), 'R.java')
        if os.path.exists(path) and 'AUTO-GENERATED' in open(path).read():
            continue
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main(*sys.argv[1:])
