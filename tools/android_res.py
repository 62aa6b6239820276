#!/usr/bin/env python3
"""The resource step of the build, with Debian's aapt v1 (there is no aapt2 here).

1. Copies each AAR's res/ and rewrites what only aapt2 reads (<macro>, <id/>, format on android: attrs,
   fractions in <dimen>, @id/ used before its @+id/).
2. Builds framework-extra.apk: the framework symbols that the res use and Debian's API-29 framework-res.apk
   lacks, with their real ids read from android-all (javap), so the compiled res point at SDK 35's ids.
3. Runs aapt: app res first, then the AARs' res; writes resources.ap_ and the app's R.java.
4. Writes an R class for each AAR package (its R.txt symbols, the final ids), as AGP does.
5. Writes Robolectric's test_config.properties.

Usage: android_res.py MANIFEST RES_DIR AARS_DIRS(colon-separated) ANDROID_ALL_JAR OUT_DIR R_SRC_DIR TEST_CONFIG
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
manifest, app_res, aars_dirs, android_all, out, r_src, test_config = sys.argv[1:8]
os.makedirs(out, exist_ok=True)


def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe_attrs, text, flags=re.S)
    return text, macros


def dedupe_attrs(block):
    """aapt v1 refuses an attr that a styleable names twice."""
    seen = set()

    def once(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'<attr name="([^"]+)"\s*/>', once, block.group(0))


def copy_aar_res(src, dest):
    """Copies one AAR's res with the rewrites; returns its macros."""
    macros = {}
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        os.makedirs(os.path.join(dest, rel), exist_ok=True)
        for f in files:
            path = os.path.join(root, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dest, rel, f))
                continue
            text = open(path, encoding='utf-8').read()
            if rel.startswith('values'):
                text, m = rewrite_values(text)
                macros.update(m)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dest, rel, f), 'w', encoding='utf-8').write(text)
    return macros


def expand_macros(dirs, macros):
    if not macros:
        return
    pattern = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith('.xml'):
                    path = os.path.join(root, f)
                    text = open(path, encoding='utf-8').read()
                    if '@macro/' in text:
                        open(path, 'w', encoding='utf-8').write(pattern.sub(lambda m: macros[m.group(1)], text))


# 1. the AARs' res
aars = []
for parent in aars_dirs.split(':'):
    for name in sorted(os.listdir(parent)):
        if os.path.isdir(os.path.join(parent, name)):
            aars.append(os.path.join(parent, name))
aar_res_root = os.path.join(out, 'aar-res')
stamp = os.path.join(aar_res_root, '.done')
res_dirs = []
if not os.path.exists(stamp):
    shutil.rmtree(aar_res_root, ignore_errors=True)
    macros = {}
    for aar in aars:
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and any(os.scandir(res)):
            macros.update(copy_aar_res(res, os.path.join(aar_res_root, os.path.basename(aar), 'res')))
    expand_macros([aar_res_root], macros)
    open(stamp, 'w').close()
for aar in aars:
    res = os.path.join(aar_res_root, os.path.basename(aar), 'res')
    if os.path.isdir(res):
        res_dirs.append(res)

# 2. framework-extra.apk
def framework_names():
    cache = os.path.join(out, 'framework-names.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        open(cache, 'w').write('\n'.join(sorted(set(re.findall(r'spec resource 0x\w+ android:(\w+/\w+):', dump)))))
    return set(open(cache).read().split())


used = set()
for d in [app_res] + res_dirs:
    for root, _, files in os.walk(d):
        for f in files:
            if not f.endswith('.xml'):
                continue
            text = open(os.path.join(root, f), encoding='utf-8').read()
            used.update(f'{t}/{n}' for t, n in re.findall(r'@\+?android:(\w+)/(\w+)', text))
            used.update(f'attr/{n}' for n in re.findall(r'\?android:(?:attr/)?(\w+)', text))
            used.update(f'attr/{n}' for n in re.findall(r'<(?:item|attr) name="android:(\w+)"', text))
            if not os.path.basename(root).startswith('values'):
                used.update(f'attr/{n}' for n in re.findall(r'\sandroid:(\w+)=', text))
missing = sorted(used - framework_names())
ids = {}
for t in sorted({m.split('/')[0] for m in missing}):
    javap = subprocess.run(['javap', '-constants', '-cp', android_all, f'android.R${t}'], capture_output=True, text=True).stdout
    ids.update({f'{t}/{n}': int(v) for n, v in re.findall(r'public static final int (\w+) = (-?\d+);', javap)})
missing = [m for m in missing if m in ids]
extra = os.path.join(out, 'framework-extra')
extra_apk = os.path.join(extra, 'framework-extra.apk')
key = '\n'.join(missing)
if not os.path.exists(extra_apk) or open(os.path.join(extra, 'symbols.txt')).read() != key:
    shutil.rmtree(extra, ignore_errors=True)
    os.makedirs(os.path.join(extra, 'res', 'values'))
    defs, public = [], []
    for m in missing:
        t, n = m.split('/')
        if t == 'attr':
            defs.append(f'<attr name="{n}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>')
        elif t == 'color':
            defs.append(f'<color name="{n}">#ff000000</color>')
        elif t == 'dimen':
            defs.append(f'<dimen name="{n}">0dp</dimen>')
        elif t == 'style':
            defs.append(f'<style name="{n}"/>')
        else:
            defs.append(f'<item type="{t}" name="{n}">@null</item>' if t != 'string' else f'<string name="{n}"></string>')
        public.append(f'<public type="{t}" name="{n}" id="0x{ids[m] & 0xffffffff:08x}"/>')
    open(os.path.join(extra, 'res', 'values', 'defs.xml'), 'w').write('<resources>\n' + '\n'.join(defs) + '\n</resources>\n')
    open(os.path.join(extra, 'res', 'values', 'public.xml'), 'w').write('<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    open(os.path.join(extra, 'AndroidManifest.xml'), 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    r = subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(extra, 'AndroidManifest.xml'),
                        '-S', os.path.join(extra, 'res'), '-F', extra_apk], capture_output=True, text=True)
    if r.returncode:
        sys.exit('framework-extra.apk: ' + r.stderr)
    open(os.path.join(extra, 'symbols.txt'), 'w').write(key)

# 3. aapt
apk = os.path.join(out, 'resources.ap_')
aapt_r = os.path.join(out, 'aapt-r')
shutil.rmtree(aapt_r, ignore_errors=True)
os.makedirs(aapt_r)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-J', aapt_r, '-F', apk]
for d in [app_res] + res_dirs:
    if os.path.isdir(d):
        cmd += ['-S', d]
cmd += ['-I', FRAMEWORK, '-I', extra_apk]
assets = os.path.join(os.path.dirname(manifest), 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
open(os.path.join(out, 'aapt-command.txt'), 'w').write(' '.join(cmd) + '\n')
r = subprocess.run(cmd, capture_output=True, text=True)
output = '\n'.join(l for l in (r.stdout + r.stderr).splitlines()
                   if not re.search(r'^ResourceType W|^warning: Package not found for resource|^nothing matches overlay file', l))
open(os.path.join(out, 'aapt-output.txt'), 'w').write(output)
if r.returncode:
    sys.exit('aapt failed:\n' + output[-20000:])

# 4. R classes
app_r_path = next(os.path.join(root, f) for root, _, files in os.walk(aapt_r) for f in files if f == 'R.java')
app_r = open(app_r_path).read()
app_package = re.search(r'^package ([\w.]+);', app_r, re.M).group(1)
table, arrays = {}, {}
for block in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', app_r, re.S):
    t, body = block.group(1), block.group(2)
    for n, v in re.findall(r'public static final int (\w+)\s*=\s*(-?\w+);', body):
        table[(t, n)] = v
    for n, v in re.findall(r'public static final int\[\] (\w+)\s*=\s*\{(.*?)\};', body, re.S):
        arrays[n] = ' '.join(v.split())
shutil.rmtree(r_src, ignore_errors=True)
pkg_dir = os.path.join(r_src, *app_package.split('.'))
os.makedirs(pkg_dir)
shutil.copy(app_r_path, os.path.join(pkg_dir, 'R.java'))
libs = {}
for aar in aars:
    r_txt, man = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
    if not (os.path.exists(r_txt) and os.path.exists(man)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    if pkg == app_package:
        continue
    entries = libs.setdefault(pkg, {})
    for line in open(r_txt):
        parts = line.split()
        if len(parts) < 3:
            continue
        kind, t, n = parts[:3]
        if kind == 'int[]' and n in arrays:
            entries.setdefault(t, {})[n] = f'public static int[] {n} = {{ {arrays[n]} }};'
        elif kind == 'int' and (t, n) in table:
            entries.setdefault(t, {})[n] = f'public static int {n} = {table[(t, n)]};'
for pkg, types in libs.items():
    d = os.path.join(r_src, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    body = ''.join(f'  public static final class {t} {{\n' + ''.join(f'    {e}\n' for e in sorted(entries.values())) + '  }\n'
                   for t, entries in sorted(types.items()))
    open(os.path.join(d, 'R.java'), 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')

# 5. Robolectric's test config
os.makedirs(os.path.dirname(test_config), exist_ok=True)
open(test_config, 'w').write(f'android_resource_apk={os.path.abspath(apk)}\n'
                             f'android_merged_manifest={os.path.abspath(manifest)}\n'
                             f'android_custom_package={app_package}\n')
