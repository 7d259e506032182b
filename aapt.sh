#!/bin/sh
# Unpacks each AAR's classes.jar into target/classes, then links the app's resources with the
# AARs' through Debian's aapt: R for the app and for each library package, the resource APK, and
# the test_config.properties that points Robolectric at them.
set -e
cd "$(dirname "$0")"
T=$(pwd)/target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES="" PKGS=""
for a in "$T"/aar/*.aar; do
  d="${a%.aar}"
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  if [ -d "$d/res" ]; then
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
# javac will not name Kotlin's anonymous listener classes: make them top-level ones (tools/TopLevel.java).
java tools/TopLevel.java "$T"/classes/androidx/core/transition/TransitionKt\$*.class
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "${PKGS#:}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.model.s10.launcher\n' \
  "$(pwd)/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
