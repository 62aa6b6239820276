#!/usr/bin/env python3
"""Prints the flattened dependency list (Gradle's 'highest version wins') of the given roots.

Usage: aar_closure.py roots.txt pins.txt  -> lines 'group:artifact:version:type'
Run once by hand when the roots change; its output goes into android-libs/pom.xml.
"""
import re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = 'https://repo.maven.apache.org/maven2/'
NS = '{http://maven.apache.org/POM/4.0.0}'
cache = {}


def pom(g, a, v):
    key = (g, a, v)
    if key not in cache:
        url = f"{REPO}{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
        try:
            cache[key] = ET.fromstring(urllib.request.urlopen(url).read())
        except Exception as e:
            print(f'# no pom {g}:{a}:{v}: {e}', file=sys.stderr)
            cache[key] = None
    return cache[key]


def text(el, name):
    x = el.find(NS + name)
    return x.text.strip() if x is not None and x.text else None


def props(root, g, a, v):
    p = {'project.version': v, 'project.groupId': g, 'version': v, 'pom.version': v}
    parent = root.find(NS + 'parent')
    chain = []
    while parent is not None:
        pg, pa, pv = text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version')
        pr = pom(pg, pa, pv)
        if pr is None:
            break
        chain.append(pr)
        p.setdefault('project.parent.version', pv)
        parent = pr.find(NS + 'parent')
    managed = {}
    for r in reversed(chain + [root]):
        pe = r.find(NS + 'properties')
        if pe is not None:
            for c in pe:
                p[c.tag.replace(NS, '')] = (c.text or '').strip()
        dm = r.find(f'{NS}dependencyManagement/{NS}dependencies')
        if dm is not None:
            for d in dm:
                managed[(text(d, 'groupId'), text(d, 'artifactId'))] = text(d, 'version')
    return p, managed


def subst(s, p):
    for _ in range(5):
        s = re.sub(r'\$\{([^}]+)\}', lambda m: p.get(m.group(1), m.group(0)), s)
    return s


def clean(v):
    v = v.strip()
    if v[:1] in '[(':
        parts = [x for x in v.strip('[]()').split(',') if x.strip()]
        return parts[-1].strip() if v.endswith(']') or len(parts) == 1 else parts[0].strip()
    return v


def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]


def main():
    roots = [l.split() [0] for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
    pins = dict(l.strip().rsplit(':', 1) for l in open(sys.argv[2]) if l.strip() and not l.startswith('#'))
    notrans = {l.strip().rsplit(':', 1)[0] for l in open(sys.argv[1]) if 'notransitive' in l}
    best, types = {}, {}
    queue = [r for r in roots]
    while queue:
        g, a, v = queue.pop().split(':')[:3]
        ga = f'{g}:{a}'
        v = pins.get(ga, v)
        if ga in best and vkey(best[ga]) >= vkey(v):
            continue
        best[ga] = v
        root = pom(g, a, v)
        if root is None:
            continue
        types[ga] = text(root, 'packaging') or 'jar'
        if ga in notrans:
            continue
        p, managed = props(root, g, a, v)
        deps = root.find(f'{NS}dependencies')
        for d in (deps if deps is not None else []):
            if (text(d, 'scope') or 'compile') not in ('compile', 'runtime') or text(d, 'optional') == 'true':
                continue
            dg, da = subst(text(d, 'groupId'), p), subst(text(d, 'artifactId'), p)
            dv = text(d, 'version') or managed.get((dg, da))
            if not dv:
                print(f'# no version for {dg}:{da} in {ga}', file=sys.stderr)
                continue
            queue.append(f'{dg}:{da}:{clean(subst(dv, p))}')
    for ga in sorted(best):
        t = types.get(ga, 'jar')
        print(f"{ga}:{best[ga]}:{'aar' if t == 'aar' else 'jar'}")


main()
