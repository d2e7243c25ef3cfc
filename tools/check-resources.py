#!/usr/bin/env python3
"""Checks that every R.<type>.<name> used in src/main/java and stubs/ exists in the R classes
that aapt generated (target/staged-src/<package>/R.java, written by `mvn generate-sources`).

Prints the missing ones (with the first file that uses each) and exits 1 if there are any.
Usage: python3 tools/check-resources.py [path/to/staged-src]
"""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SOURCES = [os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs')]
APP_PACKAGE = 'amen.blessed.app'

USE = re.compile(r'(?<![\w.])((?:[a-z]\w*\.)*)R\.([a-z]+)\.(\w+)')
IMPORT_R = re.compile(r'^import\s+([\w.]+)\.R\s*;?\s*$', re.M)
CLASS = re.compile(r'public static final class (\w+)')
FIELD = re.compile(r'public static (?:final )?int(?:\[\])? (\w+)\s*=')


def r_classes(staged, package, cache={}):
    """{type: set(names)} of <package>.R, or None when aapt wrote no R for it."""
    if package not in cache:
        path = os.path.join(staged, *package.split('.'), 'R.java')
        table = None
        if os.path.isfile(path):
            table, current = {}, None
            for line in open(path, encoding='utf-8'):
                m = CLASS.search(line)
                if m:
                    current = table.setdefault(m.group(1), set())
                    continue
                m = FIELD.search(line)
                if m and current is not None:
                    current.add(m.group(1))
        cache[package] = table
    return cache[package]


def main():
    staged = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target', 'staged-src')
    if r_classes(staged, APP_PACKAGE) is None:
        print('no R.java for %s under %s: run `mvn -o generate-sources` first' % (APP_PACKAGE, staged))
        return 2
    missing = {}
    used = set()
    for source in SOURCES:
        for folder, _, files in os.walk(source):
            for name in files:
                if not name.endswith(('.kt', '.java')):
                    continue
                path = os.path.join(folder, name)
                text = open(path, encoding='utf-8').read()
                imported = IMPORT_R.findall(text)
                default = imported[0] if imported else APP_PACKAGE
                for number, line in enumerate(text.splitlines(), 1):
                    if line.lstrip().startswith(('//', '*', '/*', 'import ')):
                        continue
                    for m in USE.finditer(line):
                        qualifier, rtype, rname = m.group(1).rstrip('.'), m.group(2), m.group(3)
                        if qualifier == 'android':
                            continue  # the framework's own resources
                        package = qualifier or default
                        key = (package, rtype, rname)
                        used.add(key)
                        table = r_classes(staged, package)
                        if table is None or rname not in table.get(rtype, ()):
                            missing.setdefault(key, '%s:%d' % (os.path.relpath(path, ROOT), number))
    for (package, rtype, rname), where in sorted(missing.items()):
        print('missing %s.R.%s.%s  (%s)' % (package, rtype, rname, where))
    print('%d resources used, %d missing' % (len(used), len(missing)))
    return 1 if missing else 0


if __name__ == '__main__':
    sys.exit(main())
