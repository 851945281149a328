#!/usr/bin/env python3
"""Resolves android-deps.txt the way Gradle would and writes the flat dependency list of pom.xml.

Maven can't resolve Android graphs by itself: AndroidX and Material POMs name AAR dependencies
without <type>aar</type> and pin siblings to exact ranges. This walks the POMs (highest version
wins, <dependencyManagement> entries act as constraints, packaging decides aar or jar) and
rewrites the block between the RESOLVED-DEPENDENCIES markers of pom.xml with every module, each
with its own dependencies excluded, so that Maven takes exactly that list.
Usage: python3 tools/resolve-android-deps.py   (from the project root)
"""
import os, re, sys, urllib.request
import xml.etree.ElementTree as ET

REPO = os.path.expanduser('~/.m2/repository')
CENTRAL = 'https://repo.maven.apache.org/maven2'
NS = '{http://maven.apache.org/POM/4.0.0}'
poms = {}


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')


def fetch(coords):
    for g, a, v in coords:
        path = pom_path(g, a, v)
        if os.path.exists(path):
            continue
        try:
            data = urllib.request.urlopen(f'{CENTRAL}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.pom').read()
        except OSError:
            continue
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'wb').write(data)


def text(el, tag, props):
    t = el.find(NS + tag)
    if t is None or t.text is None:
        return None
    s = t.text.strip()
    for _ in range(5):
        s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    return s


def load(g, a, v):
    key = (g, a, v)
    if key in poms:
        return poms[key]
    fetch([key])
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        sys.exit(f'no POM for {g}:{a}:{v}')
    root = ET.parse(path).getroot()
    props, managed = {}, {}
    parent = root.find(NS + 'parent')
    if parent is not None:
        pg, pa, pv = (parent.find(NS + t).text.strip() for t in ('groupId', 'artifactId', 'version'))
        pprops, pmanaged, _, _ = load(pg, pa, pv)
        props.update(pprops)
        managed.update(pmanaged)
    props.update({'project.groupId': g, 'project.artifactId': a, 'project.version': v,
                  'pom.version': v, 'version': v})
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, '')] = (p.text or '').strip()
    dm = root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
    if dm is not None:
        for d in dm.findall(NS + 'dependency'):
            dg, da, dv = text(d, 'groupId', props), text(d, 'artifactId', props), text(d, 'version', props)
            if text(d, 'scope', props) == 'import' and dv:
                managed.update(load(dg, da, dv.strip('[]'))[1])
            elif dv:
                managed[(dg, da)] = dv.strip('[]')
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            scope = text(d, 'scope', props) or 'compile'
            if scope not in ('compile', 'runtime') or text(d, 'optional', props) == 'true':
                continue
            dg, da = text(d, 'groupId', props), text(d, 'artifactId', props)
            dv = text(d, 'version', props) or managed.get((dg, da))
            dv = dv.strip('[]').split(',')[0].strip('(') if dv else None
            deps.append((dg, da, dv))
    packaging = text(root, 'packaging', props) or 'jar'
    poms[key] = (props, managed, deps, packaging)
    return poms[key]


def main():
    roots, align, skip = [], {}, set()
    for line in open('android-deps.txt'):
        line = line.split('#')[0].strip()
        if line.startswith('align '):
            _, group, version = line.split()
            align[group] = version
        elif line.startswith('skip '):
            skip.add(tuple(line.split()[1].split(':')))
        elif line:
            roots.append(tuple(line.split(':')))
    selected = {}
    while True:
        wanted, order, seen = {}, [], set()
        stack = list(reversed(roots))
        while stack:
            g, a, v = stack.pop()
            v = align.get(g, v)
            if (g, a) in seen and vkey(v) <= vkey(wanted[(g, a)]):
                continue
            if (g, a) not in seen:
                order.append((g, a))
                seen.add((g, a))
            if vkey(v) > vkey(wanted.get((g, a), '0')):
                wanted[(g, a)] = v
            v = selected.get((g, a), v)
            _, managed, deps, _ = load(g, a, v)
            for (mg, ma), mv in managed.items():
                if (mg, ma) in wanted and vkey(mv) > vkey(wanted[(mg, ma)]) and mg.startswith('androidx'):
                    wanted[(mg, ma)] = mv
            for dg, da, dv in reversed(deps):
                if dv and (dg, da) not in skip:
                    stack.append((dg, da, dv))
        new = {k: max(v, selected.get(k, '0'), key=vkey) for k, v in wanted.items()}
        if new == selected:
            break
        selected = new
    lines = []
    for g, a in order:
        v = selected[(g, a)]
        packaging = load(g, a, v)[3]
        kind = f'<type>{packaging}</type>' if packaging in ('aar', 'pom') else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                     f'<version>{v}</version>{kind}<exclusions><exclusion><groupId>*</groupId>'
                     f'<artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pom = open('pom.xml').read()
    start, end = '<!-- RESOLVED-DEPENDENCIES -->', '<!-- END-RESOLVED-DEPENDENCIES -->'
    i, j = pom.index(start) + len(start), pom.index(end)
    open('pom.xml', 'w').write(pom[:i] + '\n' + '\n'.join(lines) + '\n    ' + pom[j:])
    print(f'{len(lines)} modules written to pom.xml')


if __name__ == '__main__':
    main()
