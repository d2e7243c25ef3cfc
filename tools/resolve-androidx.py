#!/usr/bin/env python3
"""Compute the full closure of androidx/Google AAR+jar dependencies from a list of
root coordinates, the way Gradle would (highest requested version wins, KMP root
artifacts redirected to their -android / -jvm variant), fetching missing POMs with
one `mvn dependency:resolve` call per round.

usage: resolve-androidx.py roots.txt > deps.tsv
roots.txt lines:  scope G:A:V   (scope = compile|test); '#' comments allowed.
Output lines:     scope G A V packaging
Only groups matching MANAGED are followed/emitted; others (kotlin, kotlinx, junit,
robolectric ...) are left to Maven's normal transitive resolution.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
MANAGED = re.compile(r"^(androidx\.|com\.google\.guava$|com\.google\.android\.material$|com\.airbnb\.android$|io\.coil-kt\.coil3$|com\.google\.android\.play$|com\.google\.android\.gms$)")
NS = {"m": "http://maven.apache.org/POM/4.0.0"}


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    d = tempfile.mkdtemp(prefix="pomfetch")
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in gavs)
    open(os.path.join(d, "pom.xml"), "w").write(
        f"<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
        f"<groupId>x</groupId><artifactId>x</artifactId><version>1</version><packaging>pom</packaging>"
        f"<dependencies>{deps}</dependencies></project>")
    # -fae: keep going so one missing POM does not hide the others
    r = subprocess.run(["mvn", "-q", "-B", "-fae", "dependency:resolve"], cwd=d,
                       capture_output=True, text=True)
    for g, a, v in gavs:
        if not os.path.exists(pom_path(g, a, v)):
            print(f"WARN: no POM served for {g}:{a}:{v}", file=sys.stderr)
            UNAVAILABLE.add((g, a, v))


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ""))
        else:
            # pre-release qualifiers sort below release
            out.append((0, 0, p))
    return out


def vmax(a, b):
    if a is None:
        return b
    if b is None:
        return a
    ka, kb = vkey(a), vkey(b)
    # release (shorter, numeric) > prerelease with same prefix
    return a if ka >= kb else b


def norm_version(v):
    v = v.strip()
    m = re.match(r"^\[([^,\]]+)\]$", v)
    if m:
        return m.group(1)
    m = re.match(r"^[\[\(]([^,]*),", v)
    if m and m.group(1):
        return m.group(1)
    return v


cache = {}
UNAVAILABLE = set()
# Gradle aligns these groups through constraints in .module files (absent from the POMs):
# give every artifact of the group the highest version selected in it.
ALIGN = ("androidx.lifecycle", "androidx.activity", "androidx.fragment", "androidx.savedstate",
         "androidx.emoji2", "androidx.compose.runtime", "androidx.compose.ui",
         "androidx.compose.foundation", "androidx.compose.animation", "androidx.compose.material")


def parse(g, a, v):
    k = (g, a, v)
    if k in cache:
        return cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        cache[k] = None
        return None
    root = ET.parse(p).getroot()
    pk = root.find("m:packaging", NS)
    packaging = pk.text.strip() if pk is not None else "jar"
    deps = []
    for d in root.findall("m:dependencies/m:dependency", NS):
        get = lambda t: (d.find(f"m:{t}", NS).text.strip() if d.find(f"m:{t}", NS) is not None else None)
        scope = get("scope") or "compile"
        if scope not in ("compile", "runtime"):
            continue
        if (get("optional") or "false") == "true":
            continue
        dv = get("version")
        if dv is None:
            continue
        deps.append((get("groupId"), get("artifactId"), norm_version(dv), get("type") or "jar"))
    # KMP root: redirect to its -android/-jvm variant
    alias = None
    for dg, da, dv, dt in deps:
        if dg == g and da in (a + "-android", a + "-jvm"):
            alias = (dg, da, dv)
            break
    cache[k] = (packaging, deps, alias)
    return cache[k]


def main():
    roots = []
    force = {}
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("force "):
            # force GROUP VERSION: every artifact of the group not pinned itself takes VERSION
            _, fg, fv = line.split()
            force[fg] = fv
            continue
        scope, gav = line.split()
        g, a, v = gav.split(":")
        roots.append((scope, g, a, v))
    pins = {(g, a): v for _, g, a, v in roots}
    sel = dict(pins)
    for _ in range(40):
        # walk closure with the current selection
        scopes = {}
        requested = {}
        order = []
        stack = [((g, a), s) for s, g, a, v in roots]
        seen = set()
        missing = set()
        while stack:
            ga, s = stack.pop()
            if (ga, s) in seen:
                continue
            # compile wins over test
            if s == "test" and (ga, "compile") in seen:
                continue
            seen.add((ga, s))
            v = sel[ga]
            info = parse(ga[0], ga[1], v)
            if info is None:
                missing.add((ga[0], ga[1], v))
                continue
            if ga not in scopes or s == "compile":
                scopes[ga] = s
            if ga not in order:
                order.append(ga)
            packaging, deps, alias = info
            for dg, da, dv, dt in deps:
                if not MANAGED.match(dg):
                    continue
                dga = (dg, da)
                requested[dga] = vmax(requested.get(dga), dv)
                if dga not in sel:
                    sel[dga] = dv if dga in pins else force.get(dg, dv)
                stack.append((dga, s))
        missing -= UNAVAILABLE
        if missing:
            fetch(sorted(missing))
            for m in missing:
                cache.pop(m, None)
            continue
        changed = False
        for ga, rv in requested.items():
            if ga in pins:
                continue
            nv = force.get(ga[0]) or vmax(sel.get(ga), rv)
            if nv != sel.get(ga):
                sel[ga] = nv
                changed = True
        gmax = {}
        for (g, a), v in sel.items():
            if g in ALIGN and (g, a) not in pins and g not in force:
                gmax[g] = vmax(gmax.get(g), v)
        for (g, a), v in list(sel.items()):
            if g in ALIGN and g not in force and v != gmax[g] and (g, a) not in pins:
                sel[(g, a)] = gmax[g]
                changed = True
        if not changed:
            break
    # fix scope: anything reachable from a compile root is compile
    out = []
    for ga in sorted(scopes):
        v = sel[ga]
        if parse(ga[0], ga[1], v) is None:
            out.append((scopes[ga], ga[0], ga[1], v, "NOT-SERVED"))
            continue
        packaging, deps, alias = parse(ga[0], ga[1], v)
        if alias is not None:
            out.append((scopes[ga], ga[0], ga[1], v, "kmp-root->" + alias[1]))
            continue
        out.append((scopes[ga], ga[0], ga[1], v, packaging))
    # direct non-managed deps of the selected artifacts (left to Maven's own resolution)
    ext = {}
    for ga in scopes:
        info = parse(ga[0], ga[1], sel[ga])
        if info is None:
            continue
        for dg, da, dv, dt in info[1]:
            if MANAGED.match(dg):
                continue
            k = (dg, da)
            prev = ext.get(k)
            sc = scopes[ga] if prev is None or prev[1] != "compile" else "compile"
            ext[k] = (vmax(prev[0] if prev else None, dv), sc, ga[1])
    for (g, a), (v, sc, by) in sorted(ext.items()):
        out.append((sc, g, a, v, "external(by " + by + ")"))
    for row in out:
        print("\t".join(row))


if __name__ == "__main__":
    main()
