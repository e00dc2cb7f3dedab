#!/bin/bash
# Runs in generate-sources after dependency:copy-dependencies has put every AAR in target/aars/.
#  - each AAR's classes.jar (and libs/*.jar) is unzipped into target/classes (on javac's and surefire's class path)
#  - app res + every AAR's res are linked by aapt v1 against the API 29 framework -> R.java for the app
#    and for every library package (same ids), plus target/resources.ap_ for Robolectric
#  - target/test-classes/com/android/tools/test_config.properties tells Robolectric where they are
set -euo pipefail
T=$PWD/target
APP_PKG=com.ai.cut
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=() pkgs=() assets=()
[ -d src/main/assets ] && assets+=(-A src/main/assets)
for aar in "$T"/aars/*.aar; do
  d=${aar%.aar}/
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  # aapt v1 knows neither <id name=../> nor a format on a framework attr inside a styleable
  [ -d "$d"res ] && find "$d"res -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ] && res+=(-S "${d}res")
  [ -d "$d"assets ] && assets+=(-A "${d}assets")
  # a library needs its own R class when its R.txt lists resources
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  if [ -s "$d"R.txt ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
# aapt v1 rejects a layout's forward @id/x reference to a later @+id/x: declare every @+id up front
mkdir -p "$T/aapt-ids/values"
{ echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$T"/aars/*/res || true; } | sort -u | sed 's#@+id/\(.*\)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
# the custom views read their styleables through com.dordarex.R
pkgs+=(com.dordarex)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -S "$T/aapt-ids" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aar-prep: ${#pkgs[@]} library R packages, $(( ${#res[@]} / 2 )) AAR res dirs"
