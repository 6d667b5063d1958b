#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins the resource ids that the first commit's R-like
classes (R.java, R2.java, AppResources, ResourceIds, ...) hold as numbers, so that aapt gives each
of those resources that number and the classes find them at run time.

Only resources that exist (in src/main/res or in the res/ of an AAR that tools/aapt.sh hands to
aapt) are pinned. The classes come from more than one version of the app and sometimes disagree:
on a type's number, on a name's number, or on a number's name. The first class in CLASSES that
claims it wins: the version that the program uses. Debian's aapt puts attr first (0x7f01), so the
anim ids at 0x7f01 and attr ids at 0x7f03 of some classes can't be kept (no code reads them).

Usage (from the project root, after a build has unpacked the AARs):
    python3 tools/pin-ids.py [build dir, default target]
"""
import os, re, sys
import xml.etree.ElementTree as ET

CLASSES = [  # the program's version first
    "tech/cylavik/component/gpay/R.java",
    "tech/cylavik/component/log/R.java",
    "com/cylavik/im/imhttplib/R.java",
    "me/nereo/multi_image_selector/ResourceIds.java",
    "com/cylavik/nc/arouter/R2.java",
    "com/cylavik/nc/video/R2.java",
    "com/cylavik/nc/dynamicmodule/AppResources.java",
    "com/cylavik/nc/splash/AppResources.java",
    "com/cylavik/nc/set/AppResources.java",
    "com/cylavik/nc/checkout/CheckoutResources.java",
    "com/cylavik/nc/checkout/component/payment/view2/PaymentResultResources.java",
    "com/cylavik/nc/citylist/CitylistResourceIds.java",
    "com/cylavik/nc/map/Resources2.java",
    "com/cylavik/nc/flutter/FlutterResourceIds.java",
    "com/cylavik/nc/floating/ResourceIds.java",
    "com/cylavik/nc/floating/R.java",
    "com/cylavik/nc/track/R.java",
    "com/cylavik/nc/mti/R.java",
    "com/cylavik/im/R.java",
]
# Resource type of a nested class, by the first word its name holds.
KINDS = ["styleable", "layout", "drawable", "mipmap", "string", "color", "animator", "anim",
         "dimen", "style", "attr", "bool", "integer", "array", "plurals", "raw", "xml", "menu",
         "font", "interpolator", "id"]
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "bool": "bool",
              "integer": "integer", "style": "style", "attr": "attr", "drawable": "drawable",
              "array": "array", "string-array": "array", "integer-array": "array",
              "plurals": "plurals", "fraction": "fraction"}
ANDROID = "{http://schemas.android.com/apk/res/android}"


def kind_of(nested):
    low = nested.lower()
    for k in KINDS:
        if k in low:
            return k
    return None


def class_ids(path):
    """(type, name, id) for each int field, by the nested class it stands in."""
    out, kind = [], None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"\bstatic\s+final\s+class\s+(\w+)", line)
        if m:
            kind = kind_of(m.group(1))
            continue
        m = (re.search(r"\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
             # a blank final given its number in a static block
             or re.match(r"\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;\s*$", line))
        if m and kind and kind != "styleable":
            value = int(m.group(2), 0)
            if value >> 24 == 0x7f:
                out.append((kind, m.group(1), value))
    return out


def res_dirs(build):
    yield "src/main/res"
    aars = os.path.join(build, "aars")
    for d in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        manifest = os.path.join(aars, d, "AndroidManifest.xml")
        res = os.path.join(aars, d, "res")
        if not os.path.isdir(res) or not os.path.isfile(manifest):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if pkg and re.match(r"android\.(support|arch)\.", pkg.group(1)):
            continue  # left to the AndroidX twin, as tools/aapt.sh does
        yield res


def existing(build):
    have = set()
    for res in res_dirs(build):
        for sub in os.listdir(res):
            kind = sub.split("-")[0]
            folder = os.path.join(res, sub)
            for f in os.listdir(folder):
                path = os.path.join(folder, f)
                if kind != "values":
                    have.add((kind, f.split(".")[0]))
                if not f.endswith(".xml") or kind == "raw":
                    continue
                text = open(path, encoding="utf-8", errors="replace").read()
                for name in re.findall(r"@\+id/([\w.]+)", text):
                    have.add(("id", name))
                if kind != "values":
                    continue
                try:
                    root = ET.fromstring(text)
                except ET.ParseError:
                    continue
                for el in root.iter():
                    name = el.get("name")
                    if not name:
                        continue
                    if el.tag == "item" and el.get("type"):
                        have.add((el.get("type"), name))
                    elif el.tag in VALUE_TAGS:
                        have.add((VALUE_TAGS[el.tag], name.replace(".", "_") if el.tag == "style" else name))
    return have


def main():
    build = sys.argv[1] if len(sys.argv) > 1 else "target"
    have = existing(build)
    type_byte, byte_type, by_name, by_id = {}, {}, {}, {}
    for cls in CLASSES:
        path = os.path.join("src/main/java", cls)
        if not os.path.isfile(path):
            continue
        for kind, name, value in class_ids(path):
            tb = (value >> 16) & 0xff
            if (tb == 1) != (kind == "attr"):
                continue  # aapt makes attr the first type (0x7f01): other numbers can't be kept
            if type_byte.setdefault(kind, tb) != tb or byte_type.setdefault(tb, kind) != kind:
                continue
            if (kind, name) not in have or (kind, name) in by_name or (kind, value) in by_id:
                continue
            by_name[(kind, name)] = value
            by_id[(kind, value)] = name
    styles = {}
    for res in res_dirs(build):  # a style's real name keeps its dots
        for sub in os.listdir(res):
            if sub.split("-")[0] == "values":
                for f in os.listdir(os.path.join(res, sub)):
                    if f.endswith(".xml"):
                        for n in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(res, sub, f), encoding="utf-8", errors="replace").read()):
                            styles[n.replace(".", "_")] = n
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             "<!-- Made by tools/pin-ids.py from the R-like classes of the first commit: the numbers",
             "     those classes hold. Don't edit by hand; run the tool again. -->",
             "<resources>"]
    for (kind, name), value in sorted(by_name.items(), key=lambda kv: kv[1]):
        real = styles.get(name, name) if kind == "style" else name
        if kind == "id":  # aapt checks public ids before it reads the @+id of the overlays
            lines.append('    <item type="id" name="%s" />' % name)
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, real, value))
    lines.append("</resources>")
    out = "src/main/res/values/public.xml"
    with open(out, "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")
    print("%s: %d ids pinned" % (out, len(by_name)))


if __name__ == "__main__":
    main()
