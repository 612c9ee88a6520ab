#!/usr/bin/env bash
# Called by exec-maven-plugin (generate-sources), cwd = project basedir.
# Inputs : src/main/java, stubs/, .ci/out-of-build.txt, src/main/res, target/aars/*.aar
# Outputs: target/generated-sources/src/  <- src/main/java less the files out of the build, stubs/,
#                                            and the R classes (app package + every package the code names)
#          target/classes/        <- classes.jar (+libs/*.jar) of every AAR
#          target/resources.ap_   (binary resources for Robolectric)
#          target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
PKG="$1"
T="$PWD/target"
AAR="$T/aar"
GEN="$T/generated-sources/src"
FW="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"
MANIFEST="$PWD/src/main/AndroidManifest.xml"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools"

# sources: every path that out-of-build.txt names (first word of a line) stays out
rm -rf "$GEN"; mkdir -p "$GEN"
grep -vE '^\s*(#|$)' .ci/out-of-build.txt | awk '{print "/" $1}' > "$T/out-of-build.rsync"
rsync -a --exclude-from="$T/out-of-build.rsync" src/main/java/ "$GEN/"
[ -d stubs ] && rsync -a --exclude='server/' --exclude='*.json' stubs/ "$GEN/"

# unpack each AAR once (target/aar/<file name without .aar>/)
for f in "$T"/aars/*.aar; do
  d="$AAR/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
done

# attribute names known to the framework we compile against (for fix-aar-res.py)
FW_ATTRS="$T/aar-fw-attrs.txt"
[ -s "$FW_ATTRS" ] || "$AAPT" dump resources "$FW" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' \
    | sed 's#.*android:attr/##' | sort -u > "$FW_ATTRS"
REMOVED="$T/aar-removed-attrs.txt"; : > "$REMOVED"
rm -rf "$T/aar-res"

res_args=(-S "$PWD/src/main/res")
pkgs=()
for d in "$AAR"/*/; do
  d="${d%/}"
  # classes of the AAR go straight into the output dir (which is first on every class path)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
    n=$(basename "$d")
    mkdir -p "$T/aar-res/$n"
    python3 "$(dirname "$0")/fix-aar-res.py" "$FW_ATTRS" "$d/res" "$T/aar-res/$n" "$REMOVED"
    res_args+=(-S "$T/aar-res/$n")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs+=("$p")
  fi
done
# SmartRefreshLayout is built against android.support: point its classes at androidx (as Jetifier does)
python3 "$(dirname "$0")/jetify-classes.py" "$T/classes/com/scwang"
# R classes of the project's own packages that the code imports (one line each in .ci/r-packages.txt)
[ -f .ci/r-packages.txt ] && while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < <(grep -vE '^\s*(#|$)' .ci/r-packages.txt)
extra=$(IFS=:; echo "${pkgs[*]}")

"$AAPT" package -f -m --auto-add-overlay --non-constant-id \
  -M "$MANIFEST" "${res_args[@]}" -I "$FW" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$T/resources.ap_"

# alias R fields for styleable entries we had to drop (e.g. ColorStateListItem_android_lStar -> ColorStateListItem_lStar)
sort -u "$REMOVED" | while read -r styleable attr; do
  find "$GEN" -name R.java | while read -r r; do
    if ! grep -q "int ${styleable}_android_${attr} *=" "$r"; then
      sed -i -E "s/^( *public static (final )?int )${styleable}_${attr}( *= *)([0-9]+);/&\n\1${styleable}_android_${attr}\3\4;/" "$r"
    fi
  done
done

ASSETS="$PWD/src/main/assets"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_custom_package=$PKG
PROPS
