#!/usr/bin/env bash
# Makes R.java (app and every AAR package) and the resource apk with Debian's aapt, puts the AARs'
# classes on the class path (target/classes) and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
res=(-S "$base/src/main/res")
assets=()
packages=()
mkdir -p "$target/classes"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ "$aar" -nt "$dir" ] && rm -rf "$dir" && unzip -qo "$aar" -d "$dir" && touch "$dir"
  [ -f "$dir/classes.jar" ] && (cd "$target/classes" && unzip -qo "$dir/classes.jar" -x 'META-INF/*')
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  "${res[@]}" ${assets[@]+"${assets[@]}"} -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=sketch.digital_age_expo
PROPS
