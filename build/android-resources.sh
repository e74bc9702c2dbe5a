#!/bin/bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. copies the sources that the build holds (src/main/java less EXCLUDED_SOURCES, plus stubs/java)
#     into target/generated-sources/app, the only source root javac sees;
#  2. unpacks the AAR dependencies and puts their classes on the class paths;
#  3. runs aapt: R.java for the app and each library package, and the resource apk Robolectric reads.
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES is missing: apt-get install android-framework-res" >&2; exit 1; }

extract() { # zip dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# 1. sources
APP="$TARGET/generated-sources/app"
rm -rf "$APP"; mkdir -p "$APP"
cp -r "$BASEDIR/src/main/java/." "$APP/"
[ -d "$BASEDIR/stubs/java" ] && cp -r "$BASEDIR/stubs/java/." "$APP/"
for p in ${EXCLUDED_SOURCES:-}; do rm -rf "${APP:?}/$p"; done

# 2. AARs
for scope in main test; do
  dest="$TARGET/classes"; [ $scope = test ] && dest="$TARGET/test-classes"
  mkdir -p "$dest"
  for aar in "$TARGET/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    dir="${aar%.aar}"
    [ -d "$dir" ] || extract "$aar" "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && extract "$jar" "$dest"
    done
  done
done
rm -rf "$TARGET/classes/META-INF" "$TARGET/test-classes/META-INF"

# 3. aapt
RES=(-S "$BASEDIR/src/main/res")
PKGS=()
for dir in "$TARGET/aar/main"/*/; do
  [ -d "$dir/res" ] && RES+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch \
  -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  "${RES[@]}" "${ASSETS[@]}" --extra-packages "$EXTRA" \
  -J "$TARGET/generated-sources/r" -F "$TARGET/app.ap_"
# the app's own com/quarero/tinber/Manifest.java holds the permission constants already
rm -f "$TARGET/generated-sources/r/com/quarero/tinber/Manifest.java"
