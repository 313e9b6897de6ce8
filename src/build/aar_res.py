# Rewrites the libraries' own resources (unpacked from their AARs) into the forms that Debian's aapt
# (API 29 framework) compiles, as the build of a newer toolchain would have read them.
import os, re, shutil, sys

root = sys.argv[1]
# Resources for API 30 and later name framework resources that this framework does not have.
for folder, subfolders, _ in os.walk(root):
    for name in list(subfolders):
        if re.search(r'-v3\d', name):
            shutil.rmtree(os.path.join(folder, name))
            subfolders.remove(name)
files = [os.path.join(folder, name) for folder, _, names in os.walk(root) for name in names if name.endswith('.xml')]
# Material's <macro> values stand where they are used (@macro/name), as newer aapt puts them.
macros = {}
for path in files:
    for macro in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
        macros[macro.group(1)] = macro.group(2).strip()

def inline(text):
    while '@macro/' in text:
        text = re.sub(r'@macro/(\w+)', lambda use: macros[use.group(1)], text)
    return text

for path in files:
    text = original = open(path, encoding='utf-8').read()
    text = inline(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text))
    text = text.replace('<id name="', '<item type="id" name="')
    # A framework attribute is declared without a format of its own; lStar (API 31) is not in this framework:
    # an own attribute stands in its place, so that androidx.core's R keeps ColorStateListItem_android_lStar.
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr format="float" name="android_lStar"/>', text)
    # Percentages are fractions; a layout may name an id that a later view declares.
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    if os.sep + 'layout' in path:
        text = text.replace('"@id/', '"@+id/')
    if text != original:
        open(path, 'w', encoding='utf-8').write(text)
