#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#
#  1. explodes every AAR that maven-dependency-plugin listed (target/aar/aar-{main,test}.path,
#     in Maven's class-path order) into target/aar/exploded/<groupId>.<artifactId>/
#  2. unpacks each AAR's classes.jar (+ libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs such as androidx.test:monitor), so that javac,
#     surefire and Robolectric see them: Maven itself never puts an AAR on a class path
#  3. runs aapt (v1) over src/main/res + every AAR's res/, writing
#       target/generated-sources/r/**/R.java  (app package, EXTRA_PACKAGES, and every
#                                              AAR package whose R is referenced by AAR code)
#       target/resources.ap_                  (resource APK that Robolectric loads)
set -euo pipefail

: "${AAPT:=aapt}"
: "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${BASEDIR:=$(pwd)}"
: "${TARGET:=$BASEDIR/target}"
: "${LOCAL_REPO:=$HOME/.m2/repository}"
: "${EXTRA_PACKAGES:=}"          # colon separated, e.g. com.zalsator.custom
: "${R_FOR_ALL_AARS:=false}"     # true: R for every AAR package with resources, not only referenced ones

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
AAR_DIR=$TARGET/aar
EXPLODED=$AAR_DIR/exploded
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes

command -v "$AAPT" >/dev/null || { echo "android-build: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-build: unzip not found (apt-get install unzip)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-build: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# aar-*.path (dependency:build-classpath output, ':' separated, class-path order) ->
# lines "<id><TAB>/abs/file.aar", id = groupId.artifactId taken from the local-repository layout
aar_list() {
  [ -s "$1" ] || return 0
  local aar rel id
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    rel=${aar#"$LOCAL_REPO"/}
    if [ "$rel" != "$aar" ]; then
      id=$(dirname "$(dirname "$rel")" | tr / .)               # groupId.artifactId
    else                                                       # not in LOCAL_REPO: <lastGroupPart>.<artifactId>
      id=$(awk -F/ '{print $(NF-3) "." $(NF-2)}' <<<"$aar")
    fi
    printf '%s\t%s\n' "$id" "$aar"
  done
}

explode() { # $1 = path file, $2 = class output dir; prints the exploded dirs in order
  local name aar dir jar
  mkdir -p "$2"
  while IFS=$'\t' read -r name aar; do
    dir=$EXPLODED/$name
    if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      touch "$dir/.stamp"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    echo "$dir"
  done < <(aar_list "$1")
  # jar manifests / signatures of the unpacked libraries must not end up in our own output
  rm -f "$2"/META-INF/MANIFEST.MF "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA "$2"/module-info.class
}

mkdir -p "$EXPLODED"
explode "$AAR_DIR/aar-main.path" "$CLASSES" > "$AAR_DIR/main.dirs"
explode "$AAR_DIR/aar-test.path" "$TEST_CLASSES" > "$AAR_DIR/test.dirs"
mapfile -t MAIN_AARS < "$AAR_DIR/main.dirs"

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

res_args=()
asset_args=()
[ -d "$APP_RES" ] && res_args+=(-S "$APP_RES")
[ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")
aar_packages=()
for dir in "${MAIN_AARS[@]}"; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then asset_args+=(-A "$dir/assets"); fi
  if [ -s "$dir/R.txt" ] || { [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; }; then
    aar_packages+=("$(manifest_package "$dir/AndroidManifest.xml")")
  fi
done

# Which library packages need an R class: those whose "pkg/R$" appears in the bytecode of some AAR
# (the AARs ship no R classes; aapt writes one per --extra-packages entry, each holding every resource).
if [ "$R_FOR_ALL_AARS" = true ]; then
  needed=("${aar_packages[@]}")
else
  bytes=$AAR_DIR/all-classes.bin
  for dir in "${MAIN_AARS[@]}"; do
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -p "$jar" '*.class' 2>/dev/null || true; }
    done
  done > "$bytes"
  needed=()
  for p in "${aar_packages[@]}"; do
    if LC_ALL=C grep -aqF "$(tr . / <<<"$p")/R\$" "$bytes"; then needed+=("$p"); fi
  done
  rm -f "$bytes"
fi
app_package=$(manifest_package "$MANIFEST")
extra=$( { tr ':' '\n' <<<"$EXTRA_PACKAGES"; printf '%s\n' "${needed[@]}"; } | grep -v '^$' | grep -vxF "$app_package" | sort -u | paste -sd: -)

# Skip aapt when nothing it reads changed since the last run (keeps R.java untouched, so javac
# has nothing to recompile on a no-change build).
inputs_id=$AAR_DIR/aapt.inputs
current_inputs=$(printf '%s\n' "$AAPT" "$FRAMEWORK_RES" "$extra" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"})
watched=("$MANIFEST")
for d in "$APP_RES" "$APP_ASSETS"; do [ -d "$d" ] && watched+=("$d"); done
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -f "$inputs_id" ] && [ "$(cat "$inputs_id")" = "$current_inputs" ] \
   && [ -z "$(find "${watched[@]}" -newer "$APK" -print -quit)" ]; then
  echo "android-build: resources up to date"
  exit 0
fi

rm -rf "$GEN" && mkdir -p "$GEN"
rm -f "$APK" "$inputs_id"
echo "android-build: aapt over $(( ${#res_args[@]} / 2 )) res dirs; R for $app_package${extra:+:$extra}"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  ${asset_args[@]+"${asset_args[@]}"} \
  -J "$GEN" \
  ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$AAR_DIR" \
  -F "$APK"
printf '%s\n' "$current_inputs" > "$inputs_id"
