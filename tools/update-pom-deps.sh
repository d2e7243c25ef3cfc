#!/bin/sh
# Re-resolve the androidx closure from tools/roots.txt and rewrite the generated block of pom.xml.
set -e
mkdir -p "$(dirname "$0")/../target"
cd "$(dirname "$0")/.."
python3 tools/resolve-androidx.py tools/roots.txt > tools/deps.tsv
python3 tools/gen-deps.py tools/deps.tsv > target/deps.xml
python3 - <<'PY'
s = open("pom.xml").read()
b, e = "    <!-- BEGIN generated androidx deps -->\n", "    <!-- END generated androidx deps -->\n"
gen = open("target/deps.xml").read()
s = s[: s.index(b) + len(b)] + gen + s[s.index(e):]
open("pom.xml", "w").write(s)
PY
grep -c "<type>aar</type>" pom.xml | sed 's/^/AAR deps in pom: /'
