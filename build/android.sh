#!/bin/bash
# Puts the AARs' classes on the class path and links the resources with Debian's aapt.
# usage: android.sh TARGET_DIR FRAMEWORK_RES_APK TARGET_SDK
set -e
T=$1; FW=$2; SDK=$3
X=$T/aar-x
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p $out
  for aar in $T/aars/$scope/*/*.aar; do
    [ $scope = test ] && [ -d $T/aars/main/$(basename $(dirname "$aar")) ] && continue
    [ -f "$aar" ] || continue
    d=$X/$scope/$(basename "$aar" .aar)
    [ -f $d/.done ] && continue
    mkdir -p $d && unzip -qo "$aar" -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
    # aapt1 reads no aapt2-only forms: <id name=".."/> and formats on android: attrs of a styleable
    if [ -d $d/res ]; then
      find $d/res -name '*.xml' -path '*values*' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr name="\(android:[A-Za-z_]*\)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<attr format="[^"]*" name="\(android:[A-Za-z_]*\)"/<attr name="\1"/g' {} +
    fi
    touch $d/.done
  done
done
S="-S src/main/res"; P=""
for d in $X/main/*/; do
  [ -d $d/res ] && S="$S -S $d/res"
  if [ -s $d/R.txt ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    [ -n "$p" ] && [ "$p" != androidx.core ] && P="$P:$p"
  fi
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-crunch --min-sdk-version 21 --target-sdk-version $SDK \
  -M src/main/AndroidManifest.xml $S -I $FW -J $T/generated-sources/r \
  --custom-package androidx.core --extra-packages ${P#:} -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.rallevex.zip
P
