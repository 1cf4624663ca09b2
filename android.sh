#!/usr/bin/env bash
# The Android part of the Maven build (called by pom.xml in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied, links all resources with aapt2
# into target/resources.ap_ and tells Robolectric where that package and the manifest are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/flat $T/generated-sources/r
mkdir -p $T/aar $T/flat $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

overlays=()
packages=()
for aar in $T/aars/main/*.aar $T/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d $T/aar/$name ] && continue
  unzip -qo "$aar" -d $T/aar/$name
  # Test-only AARs (androidx.test:monitor, ...) go onto the test class path alone.
  out=$T/classes
  [ -f $T/aars/main/$name.aar ] || out=$T/test-classes
  for jar in $T/aar/$name/classes.jar $T/aar/$name/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out
  done
  if [ -n "$(ls -A $T/aar/$name/res 2>/dev/null)" ]; then
    # framework-res.apk (API 29) has no android:lStar; androidx.core declares it.
    sed -i 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|' \
      $T/aar/$name/res/values/values.xml 2>/dev/null || true
    aapt2 compile --dir $T/aar/$name/res -o $T/flat/$name.zip
    overlays+=(-R $T/flat/$name.zip)
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$name/AndroidManifest.xml)
    case $package in androidx.cardview|androidx.navigation.common) ;; *) packages+=($package) ;; esac
  fi
done

# The committed R classes give the ids: pin every one of their fields in the resource table.
for r in src/main/java/net/dorrilia/android/ffh/R.java src/main/java/androidx/cardview/R.java \
         src/main/java/androidx/navigation/common/R.java; do
  awk '/static final class/ { type = $5 }
       type != "styleable" && /static final int [A-Za-z0-9_]+ = [0-9]+;/ {
         name = $5; if (type == "style") gsub("_", ".", name)
         printf "net.dorrilia.android.ffh:%s/%s = 0x%08x\n", type, name, $7 }' "$r"
done > $T/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${overlays[@]}" -R $T/flat/app.zip -A src/main/assets \
  --stable-ids $T/stable-ids.txt --no-version-vectors \
  --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R is the committed one.
rm $T/generated-sources/r/net/dorrilia/android/ffh/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=net.dorrilia.android.ffh
EOF
