#!/usr/bin/env bash
# Android build steps Maven cannot do by itself (no Android SDK, no Gradle):
#   1. put the classes of every unpacked AAR on the class paths
#      (main-scope AARs -> target/classes, test-only AARs -> target/test-classes)
#   2. aapt2 (Debian package "aapt") compiles app + library resources, links them against
#      Debian's framework-res.apk into target/android/resources.ap_, writes the app's R.java
#   3. writes an R.java for every library package from the library's R.txt, with the final ids
#   4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
# Usage: prep.sh <project dir> <target dir> <app package> [<extra R packages, colon-separated>]
# Needs: bash, awk, unzip (or the JDK's jar), aapt2 (apt-get install aapt android-framework-res).
set -euo pipefail

BASE=$(cd "$1" && pwd)
TARGET=$2
APP_PKG=$3
EXTRA_PKGS=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-$(command -v aapt2 || echo /usr/lib/android-sdk/build-tools/debian/aapt2)}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
STABLE_IDS=$BASE/android/stable-ids.txt   # optional: "pkg:type/name = 0x7f......" lines

AAR_MAIN=$TARGET/aar/main
AAR_TEST=$TARGET/aar/test
OUT=$TARGET/android
GEN=$TARGET/generated-sources/r

for tool in "$AAPT2" awk; do
  command -v "$tool" >/dev/null || { echo "prep.sh: $tool not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "prep.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$OUT" "$GEN"
mkdir -p "$OUT/flat" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

extract() { # extract <jar> <dir>
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

# maven-dependency-plugin copied the AARs (it cannot unpack them: no "aar" unarchiver);
# unpack each X.aar into the directory X/ beside it, sorted for a stable order
list_aars() {
  [ -d "$1" ] || return 0
  find "$1" -name '*.aar' | sort | while read -r a; do
    d=${a%.aar}
    if [ ! -f "$d/AndroidManifest.xml" ] || [ "$a" -nt "$d/AndroidManifest.xml" ]; then
      rm -rf "$d"; mkdir -p "$d"; extract "$a" "$d"; touch "$d/AndroidManifest.xml"
    fi
    echo "$d"
  done
}
mapfile -t MAIN_AARS < <(list_aars "$AAR_MAIN")
mapfile -t TEST_AARS < <(list_aars "$AAR_TEST")

# ---- 1. classes --------------------------------------------------------------------------
for d in "${MAIN_AARS[@]}"; do
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$TARGET/classes"; done
done
for d in "${TEST_AARS[@]}"; do
  rel=${d#"$AAR_TEST"/}
  [ -d "$AAR_MAIN/$rel" ] && continue            # already on the main class path
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$TARGET/test-classes"; done
done

# ---- 2. resources ------------------------------------------------------------------------
LINK_ARGS=()
ASSET_ARGS=()
n=0
for d in "${MAIN_AARS[@]}"; do
  n=$((n+1))
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$OUT/flat/lib$n.zip"
    LINK_ARGS+=(-R "$OUT/flat/lib$n.zip")
  fi
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
done
"$AAPT2" compile --dir "$RES" -o "$OUT/flat/app.zip"
LINK_ARGS+=(-R "$OUT/flat/app.zip")              # last overlay wins: app over libraries
[ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS" "${ASSET_ARGS[@]}")
[ -f "$STABLE_IDS" ] && LINK_ARGS+=(--stable-ids "$STABLE_IDS")

"$AAPT2" link -I "$FRAMEWORK" --manifest "$MANIFEST" \
  --auto-add-overlay "${LINK_ARGS[@]}" ${ASSET_ARGS[@]+"${ASSET_ARGS[@]}"} \
  --java "$GEN" --custom-package "$APP_PKG" ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"} \
  --output-text-symbols "$OUT/R.txt" -o "$OUT/resources.ap_"

# ---- 3. one R.java per library package, ids taken from the final table -------------------
for d in "${MAIN_AARS[@]}"; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  echo "$pkg $d/R.txt"
done | sort | awk '
  { files[$1] = files[$1] " " $2 }
  END { for (p in files) print p files[p] }' > "$OUT/lib-packages.txt"

while read -r pkg rtxts; do
  dir=$GEN/$(echo "$pkg" | tr . /)
  mkdir -p "$dir"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { # final R.txt: "int[] styleable Foo { 0x.. }" / "int attr bar 0x7f.."
      key = $2 SUBSEP $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; next }
    { key = $2 SUBSEP $3
      if (seen[key]++) next
      if (!(key in val)) { missing++; next }
      types[$2] = 1; n[$2]++; decl[$2, n[$2]] = $1 " " $3 " = " val[key] }
    END {
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (t in types) {
        print "  public static final class " t " {\n    private " t "() {}"
        for (i = 1; i <= n[t]; i++) {
          print "    public static final " decl[t, i] ";"
        }
        print "  }"
      }
      print "}"
      # symbols a library names but the linked table lacks (mostly resources of an older version
      # of another library, which its R.txt copied): left out of its R class
      if (missing) printf("%s: %d symbols left out\n", pkg, missing) >> missingLog
    }' missingLog="$OUT/missing-symbols.txt" "$OUT/R.txt" $rtxts > "$dir/R.java"
done < "$OUT/lib-packages.txt"

# ---- 4. Robolectric: binary resources mode reads this from the test class path ------------
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_resources=$RES
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
[ -f "$OUT/missing-symbols.txt" ] && echo "prep.sh: see $OUT/missing-symbols.txt for library symbols not in the table"
echo "prep.sh: ${#MAIN_AARS[@]} AARs (+$(( ${#TEST_AARS[@]} - ${#MAIN_AARS[@]} )) test-only), $(wc -l < "$OUT/lib-packages.txt") library R classes, $(wc -l < "$OUT/R.txt") symbols"
