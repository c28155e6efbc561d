#!/usr/bin/env bash
# Unpacks each AAR that Maven copied (target/aar-files, target/test-aar-files) into
# target/aars/<name> and target/test-aars/<name>, then compiles src/main/res together with every
# AAR's res/ using Debian's aapt: R for the app and for each library package, the resource APK,
# and Robolectric's test_config.properties.
# Usage: android.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1 framework=$2
base=$(cd "$(dirname "$0")/../.." && pwd)
for kind in aars test-aars; do
  for aar in "$target/${kind%s}-files"/*.aar; do
    dir="$target/$kind/$(basename "$aar" .aar)"
    [ "$dir" -nt "$aar" ] && continue
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  done
done
args=() packages=()
for dir in "$target"/aars/*/; do
  [ -d "$dir/res" ] || continue
  args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${args[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.lannotix.womboavtarifyclue
PROPS
