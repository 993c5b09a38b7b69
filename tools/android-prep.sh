#!/usr/bin/env bash
# Does for Maven what the Android build would: unpacks the AARs that maven-dependency-plugin
# copied and puts their classes on the class path (target/classes resp. target/test-classes),
# runs aapt over src/main/res and src/main/assets with every AAR's res, and writes the
# test_config.properties through which Robolectric finds the manifest and resources.
set -euo pipefail

BASEDIR=$1                       # ${project.basedir}
TARGET=$2                        # ${project.build.directory}
R_PACKAGE=$3                     # package of the app's R class (--custom-package)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
EXPLODED="$TARGET/aar-exploded"
GEN="$TARGET/generated-sources/r"
APK="$TARGET/aapt/resources.ap_"

res_dirs=()
packages=()

# $1: dir with *.aar files   $2: where their classes go
explode() {
  local src=$1 classes=$2 aar name dir jar pkg
  mkdir -p "$classes"
  shopt -s nullglob
  for aar in "$src"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$EXPLODED/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
    # a library needs its own R class if it has any symbols
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      packages+=("$pkg")
    fi
  done
  shopt -u nullglob
}

explode "$TARGET/aar-main" "$TARGET/classes"
explode "$TARGET/aar-test" "$TARGET/test-classes"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$R_PACKAGE" | paste -sd: -)
assets=()
if [ -d "$BASEDIR/src/main/assets" ]; then assets=(-A "$BASEDIR/src/main/assets"); fi

rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")"
"$AAPT" package -f -m \
  -M "$MANIFEST" \
  -S "$BASEDIR/src/main/res" "${res_dirs[@]}" \
  "${assets[@]}" \
  -I "$FRAMEWORK_RES" \
  --auto-add-overlay \
  --custom-package "$R_PACKAGE" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$APK"

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$R_PACKAGE
PROPS
