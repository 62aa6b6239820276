#!/usr/bin/env python3
"""Moves first-commit sources that don't compile to src/left-out/java (git mv, same relative path),
until src/main/java compiles: runs `mvn compile` on build/app, moves each file that has an error, again.

  tools/split.py           start from the files in src/main/java
  tools/split.py --back    first move back every left-out file but those listed in tools/left-out.txt
                           (pieces and second copies that stay out whatever compiles)
"""
import os, re, subprocess, sys, time

MAIN, OUT = 'src/main/java', 'src/left-out/java'
top = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
os.chdir(top)


def move(rel, src, dst):
    os.makedirs(os.path.dirname(os.path.join(dst, rel)), exist_ok=True)
    for _ in range(20):  # another git command may hold the index for a moment
        if subprocess.run(['git', 'mv', '-k', os.path.join(src, rel), os.path.join(dst, rel)]).returncode == 0:
            return
        time.sleep(0.5)
    sys.exit(f'git mv {rel} failed')


def kept_out():
    path = 'tools/left-out.txt'
    return {l.split()[0] for l in open(path) if l.strip() and not l.startswith('#')} if os.path.exists(path) else set()


if '--back' in sys.argv:
    stay = kept_out()
    for root, _, files in os.walk(OUT):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), OUT)
            if rel not in stay:
                move(rel, OUT, MAIN)

error = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/[^:\s]+\.(?:kt|java))[:\s]')
for round_ in range(1, 100):
    r = subprocess.run(['mvn', '-B', 'compile', '-Dkotlin.compiler.incremental=false'], capture_output=True, text=True)
    open(f'target/split-round-{round_}.log', 'w').write(r.stdout + r.stderr)
    bad = set()
    for line in r.stdout.splitlines():
        m = error.match(line)
        if m and os.path.realpath(m.group(1)).startswith(os.path.realpath(MAIN) + '/'):
            bad.add(os.path.relpath(os.path.realpath(m.group(1)), os.path.realpath(MAIN)))
    print(f'round {round_}: exit {r.returncode}, {len(bad)} files with errors', flush=True)
    if r.returncode == 0:
        break
    if not bad:
        sys.exit('the build failed with no error in src/main/java: see target/split-round-%d.log' % round_)
    for rel in sorted(bad):
        move(rel, MAIN, OUT)
