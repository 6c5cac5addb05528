#!/usr/bin/env bash
# Android build step for a plain-Maven build (no Android SDK, no Gradle).
# Run by exec-maven-plugin in the generate-sources phase, after
# maven-dependency-plugin:copy-dependencies has put every AAR into $BUILD_DIR/aar-files.
#  1. unzips each AAR into $BUILD_DIR/aar/<groupId.artifactId-version>/
#  2. unzips each AAR's classes.jar (and libs/*.jar) into $CLASSES_OUT (= target/classes),
#     which is on the class path of kotlinc, javac and surefire
#  3. makes aapt-v1-compatible working copies of the manifest, the app's res/ and the AARs' res/
#  4. runs Debian's aapt (v1, API 29 framework-res.apk):
#       $BUILD_DIR/generated-sources/aapt/<app package>/R.java   (all merged resources)
#       $BUILD_DIR/R.txt                                         (the same, as text)
#       $BUILD_DIR/resources.ap_                                 (binary resources, manifest, assets)
#  5. writes one R.java per library package (only the symbols of the library's own R.txt)
#  6. writes $TEST_OUT/com/android/tools/test_config.properties so that Robolectric loads that apk.
#  7. copies src/main/java and stubs/ to $BUILD_DIR/filtered-src, less $EXCLUDED_SOURCES (the pom's
#     list of files that do not compile yet), for kotlinc and javac.
# Quiet unless something fails; what it patched or dropped is in $BUILD_DIR/android-build.log
# (ANDROID_BUILD_VERBOSE=1 mvn ... prints it too).
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
: "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}" "${BASEDIR:?}" "${BUILD_DIR:?}" "${CLASSES_OUT:?}" "${TEST_OUT:?}"
AAPT="${AAPT:-aapt}"
LOG="$BUILD_DIR/android-build.log"      # what was patched/dropped; echoed too with ANDROID_BUILD_VERBOSE=1
mkdir -p "$BUILD_DIR"; : > "$LOG"
log() { echo "android-build.sh: $*" >> "$LOG"; if [ -n "${ANDROID_BUILD_VERBOSE:-}" ]; then echo "android-build.sh: $*"; fi; }
need() { command -v "$1" >/dev/null 2>&1 || { echo "android-build.sh: '$1' not found. Install: apt-get update && apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }; }
need "$AAPT"; need unzip
[ -f "$FRAMEWORK_RES" ] || { echo "android-build.sh: $FRAMEWORK_RES missing. Install: apt-get install -y android-framework-res" >&2; exit 1; }

SRC_MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
AAR_FILES="$BUILD_DIR/aar-files"
AAR_DIR="$BUILD_DIR/aar"
RES_APP="$BUILD_DIR/res-app"
MANIFEST_DIR="$BUILD_DIR/aapt-manifest"      # aapt insists on the name AndroidManifest.xml
MANIFEST="$MANIFEST_DIR/AndroidManifest.xml"
GEN="$BUILD_DIR/generated-sources/aapt"
APK="$BUILD_DIR/resources.ap_"
shopt -s nullglob

# ---- 1 + 2: unpack AARs; their classes go to target/classes --------------------------------
rm -rf "$AAR_DIR"; mkdir -p "$AAR_DIR" "$CLASSES_OUT"
aars=("$AAR_FILES"/*.aar)
[ ${#aars[@]} -gt 0 ] || { echo "android-build.sh: no AAR in $AAR_FILES" >&2; exit 1; }
for f in "${aars[@]}"; do
  d="$AAR_DIR/$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES_OUT"
  done
done

# ---- 3: aapt-v1-compatible working copies ---------------------------------------------------
rm -rf "$RES_APP" "$MANIFEST_DIR"; mkdir -p "$MANIFEST_DIR"
if [ -d "$APP_RES" ]; then cp -r "$APP_RES" "$RES_APP"; else mkdir -p "$RES_APP"; fi
cp "$SRC_MANIFEST" "$MANIFEST"
res_roots=("$RES_APP")
for d in "$AAR_DIR"/*/; do [ -d "$d/res" ] && res_roots+=("${d%/}/res"); done

# (a) folders qualified for API 30+ (values-v31, values-night-v31, drawable-v33, ...) use
#     attributes/resources the API 29 framework does not have: drop them.
for r in "${res_roots[@]}"; do
  for q in "$r"/*-v[0-9]*; do
    v="$(sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p' <<< "$q")"
    if [ -n "$v" ] && [ "$v" -ge 30 ]; then rm -rf "$q"; log "dropped ${q#"$BUILD_DIR"/} (API $v > 29)"; fi
  done
done
# (b) forms aapt2 accepts and aapt v1 rejects:
#     values: <id name="x"/>                               -> <item type="id" name="x"/>
#             <attr format="dimension" name="android:x"/>  -> <attr name="android:x"/>  (framework attr re-typed)
#     others: "@id/x" naming an id declared further down   -> "@+id/x"
find "${res_roots[@]}" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
find "${res_roots[@]}" -mindepth 2 -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
# (c) android:* attributes (and style items) newer than API 29, e.g. android:dataExtractionRules,
#     android:usesPermissionFlags, <item name="android:windowSplashScreenBackground">: removed.
#     NB Robolectric reads the manifest compiled into resources.ap_, so tests see it without them.
KNOWN="$BUILD_DIR/framework-attrs.txt"
"$AAPT" dump resources "$FRAMEWORK_RES" \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | LC_ALL=C sort -u > "$KNOWN"
xml_list="$BUILD_DIR/aapt-xml-files.txt"
{ find "${res_roots[@]}" -name '*.xml' -print0; printf '%s\0' "$MANIFEST"; } > "$xml_list"
used="$(xargs -0 -r cat < "$xml_list" \
  | grep -oE '(android:[A-Za-z_][A-Za-z0-9_]*=|<item name="android:[A-Za-z_][A-Za-z0-9_]*")' \
  | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | LC_ALL=C sort -u || true)"
for a in $(LC_ALL=C comm -23 <(printf '%s\n' "$used") "$KNOWN"); do
  xargs -0 -r grep -lE "(android:$a=|<item name=\"android:$a\")" < "$xml_list" | while read -r f; do
    sed -i -E -e "s/[[:space:]]+android:$a=\"[^\"]*\"//g" \
              -e "s#<item name=\"android:$a\"[^>]*>[^<]*</item>##g" "$f"
    log "dropped android:$a (not in the API 29 framework) from ${f#"$BUILD_DIR"/}"
  done
done

# ---- 4: aapt ------------------------------------------------------------------------------
# App resources first: with aapt v1 every further -S is an overlay and the first one wins.
res_args=(-S "$RES_APP")
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")
lib_dirs=(); declare -A lib_pkg=()
for d in "$AAR_DIR"/*/; do
  d="${d%/}"
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then res_args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(find "$d/assets" -type f -print -quit)" ]; then asset_args+=(-A "$d/assets"); fi
  # A library whose R.txt is not empty references its own R class.
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p="$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')"
    if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then lib_dirs+=("$d"); lib_pkg[$d]="$p"; fi
  fi
done

rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --output-text-symbols "$BUILD_DIR" \
  -F "$APK"

# ---- 5: library R classes ----------------------------------------------------------------
# aapt's --extra-packages would copy the whole R (~2 MB) into every package (100 MB for 40 libs);
# instead each library gets only the symbols of its own R.txt, valued from the merged R.txt
# (what the Android Gradle plugin does for non-namespaced libraries).
for d in "${lib_dirs[@]}"; do
  p="${lib_pkg[$d]}"
  out="$GEN/${p//.//}/R.java"
  [ -f "$out" ] && continue          # two AARs with one package: the first one wins (rare)
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" -v lib="$(basename "$d")" '
    NR == FNR {                                   # the merged R.txt
      if ($1 == "int") val[$2 " " $3] = $4
      else if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); arr[$3] = v }
      next
    }
    NF >= 4 {                                     # the library R.txt
      t = $2; n = $3
      if (!(t in seen)) { seen[t] = 1; order[++nt] = t }
      if ($1 == "int[]") { if (n in arr) body[t] = body[t] "    public static final int[] " n " = " arr[n] ";\n"; else miss++ }
      else if ((t " " n) in val) body[t] = body[t] "    public static final int " n " = " val[t " " n] ";\n"
      else miss++
    }
    END {
      print "/* Generated by tools/android-build.sh from " lib "/R.txt and the merged R.txt. */"
      print "package " pkg ";"
      print ""
      print "public final class R {"
      print "  private R() {}"
      for (i = 1; i <= nt; i++) {
        t = order[i]
        print "  public static final class " t " {"
        print "    private " t "() {}"
        printf "%s", body[t]
        print "  }"
      }
      print "}"
      if (miss > 0) printf "android-build.sh: %s: %d R.txt symbols are not in the merged resources (left out)\n", lib, miss > "/dev/stderr"
    }' "$BUILD_DIR/R.txt" "$d/R.txt" > "$out" 2>> "$LOG"
done

# ---- 6: Robolectric build-system API file ------------------------------------------------
# Robolectric 4.18 reads android_merged_manifest, android_resource_apk and android_custom_package.
mkdir -p "$TEST_OUT/com/android/tools"
cat > "$TEST_OUT/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_merged_assets=$APP_ASSETS
android_custom_package=$APP_PACKAGE
PROPS
log "${#aars[@]} AARs, $(find "$GEN" -name R.java | wc -l) R.java, $APK"
if [ -n "${ANDROID_BUILD_VERBOSE:-}" ]; then grep ' symbols are not in' "$LOG" || true; fi

# ---- 7: the sources that compile -----------------------------------------------------------
SRC_OUT="$BUILD_DIR/filtered-src"
rm -rf "$SRC_OUT"; mkdir -p "$SRC_OUT"
for root in "$BASEDIR/src/main/java" "$BASEDIR/stubs"; do
  [ -d "$root" ] && cp -r "$root/." "$SRC_OUT/"
done
for f in ${EXCLUDED_SOURCES:-}; do
  f="${f#src/main/java/}"; rm -rf "${SRC_OUT:?}/${f#stubs/}"
done
