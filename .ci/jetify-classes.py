#!/usr/bin/env python3
"""Points the android.support names in unpacked AAR classes at their androidx/material classes,
as Gradle's Jetifier does (SmartRefreshLayout 2.1.0 is built against the support library and asks
users to turn Jetifier on). Rewrites the UTF-8 constants of every .class file under the given
directories in place; running it twice changes nothing.
Usage: jetify-classes.py DIR..."""
import os
import struct
import sys

MAP = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/view/", b"androidx/core/view/"),
    (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
]
# constant pool entry sizes after the tag byte (UTF-8 entries, tag 1, are handled apart)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n, changed = bytearray(data[:10]), 10, 1, False
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack(">H", data[i + 1:i + 3])[0]
            raw = data[i + 3:i + 3 + ln]
            new = raw
            for old, rep in MAP:
                new = new.replace(old, rep)
            changed |= new != raw
            out += bytes([1]) + struct.pack(">H", len(new)) + new
            i += 3 + ln
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
            if tag in (5, 6):
                n += 1
        n += 1
    return bytes(out + data[i:]) if changed else None


for top in sys.argv[1:]:
    for root, _, files in os.walk(top):
        for name in files:
            if name.endswith(".class"):
                path = os.path.join(root, name)
                with open(path, "rb") as f:
                    result = jetify(f.read())
                if result is not None:
                    with open(path, "wb") as f:
                        f.write(result)
