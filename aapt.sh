#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR
# (transitive, all scopes) to target/aar/. Needs Debian's aapt, aidl + android-framework-res, and a JDK.
#  0. compiles src/main/aidl with Debian's aidl into target/generated-sources/aidl
#  1. unzips each AAR to target/aar/<name>/, puts its classes.jar (and libs/*.jar) into target/classes
#  2. aapt (Android 10) over src/main/res + each AAR's res/: R.java for the app and every library
#     package that has an R.txt, and the resources apk Robolectric reads
#  3. compiles the R classes into target/classes
#  4. writes com/android/tools/test_config.properties (Robolectric's pointer to the apk)
set -euo pipefail
cd "$(dirname "$0")"
APP_PKG=com.mirilio.global.booster
SKIP_R=""        # space-separated packages whose R.java is compiled from src/main/java instead
T=$PWD/target

mkdir -p "$T/classes" "$T/test-classes/com/android/tools"
rm -rf "$T/generated-sources/aidl"; mkdir -p "$T/generated-sources/aidl"
find src/main/aidl -name '*.aidl' -exec aidl -Isrc/main/aidl -o"$T/generated-sources/aidl" {} \;
res=(-S src/main/res)          # first -S wins: app resources override library ones
pkgs=()
for a in "$T"/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax that Android 10's aapt rejects:
    #  <id name="x"/> (lifecycle 2.3, savedstate 1.1)                      -> <item type="id" name="x"/>
    #  <attr format=".." name="android:x"/> in declare-styleable (constraintlayout 2.x) -> drop format
    #  <attr name="android:lStar"/> (core 1.7+; API 29 has no lStar) -> an own attr android_lStar, same R field name
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
    res+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  case " $APP_PKG $SKIP_R " in *" $pkg "*) continue ;; esac
  [ -s "$d/R.txt" ] && pkgs+=("$pkg")     # library code references R only if R.txt lists symbols
done

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" \
  --output-text-symbols "$T" \
  -F "$T/resources.ap_"

javac -nowarn --release 17 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
