#!/bin/sh
# unpack AAR classes into target/classes, generate R and the resource apk
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r target/res-build
RES=""; PKGS=""
for a in target/aar/*.aar; do
  d=${a%.aar}; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && (cd target/classes && unzip -qo "../../$d/classes.jar")
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    # aapt reads ids only as <item type="id">
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    RES="$RES -S $d/res"; PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${PKGS#:}" -J target/generated-sources/r -F target/res-build/resources.apk
mkdir -p target/classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.elrario.sanatan.hindicalender\n' \
  "$PWD/target/res-build/resources.apk" "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" > target/classes/com/android/tools/test_config.properties
