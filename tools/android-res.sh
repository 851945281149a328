#!/bin/bash
# The Android part of the build, run by Maven in generate-sources:
#  - stages src/main/java, less pom.xml's exclusion list, as symlinks in target/src-main;
#  - unpacks the AARs that Maven resolved (target/aars.txt) and puts their classes on the class
#    path (target/classes, or target/test-classes for test-scope AARs);
#  - compiles the app's and the AARs' resources with Debian's aapt into target/app-resources.ap_,
#    with R for the app and for every library package;
#  - tells Robolectric where the manifest and the resources are.
# Usage: android-res.sh <basedir> <builddir> <android-all.jar> <excluded files...>
set -euo pipefail
base=$1 build=$2 jar=$3
shift 3
tools=$base/tools

# Sources, less the exclusion list.
rm -rf "$build/src-main"
mkdir -p "$build/src-main"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | sort > "$build/all-sources.txt"
printf '%s\n' "$@" | sed '/^$/d' | sort -u > "$build/excluded-sources.txt"
comm -23 "$build/all-sources.txt" "$build/excluded-sources.txt" | while read -r f; do
  mkdir -p "$build/src-main/$(dirname "$f")"
  ln -s "$base/src/main/java/$f" "$build/src-main/$f"
done

# Resources, skipped when nothing they depend on changed.
stamp=$( (cat "$build/aars.txt" "$base/src/main/AndroidManifest.xml" "$tools"/*; find "$base/src/main/res" "$base/src/main/assets" -type f 2>/dev/null | sort | xargs cat 2>/dev/null; true) | sha1sum | cut -d' ' -f1)
if [ -f "$build/android-res.stamp" ] && [ "$(cat "$build/android-res.stamp")" = "$stamp" ]; then
  exit 0
fi
rm -rf "$build/aar" "$build/generated-sources/aapt"
mkdir -p "$build/aar" "$build/generated-sources/aapt" "$build/classes" "$build/test-classes"
resdirs=() assetdirs=() aardirs=()
while IFS=: read -r group artifact type version scope path; do
  [ "$type" = aar ] || continue
  dir=$build/aar/$group.$artifact
  unzip -q -o "$path" -d "$dir"
  dest=$build/classes
  [ "$scope" = test ] && dest=$build/test-classes
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -q -o "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]
      # kotlinc finds a library's top-level functions through its .kotlin_module.
      unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || [ $? = 11 ]
    fi
  done
  [ -d "$dir/res" ] && [ "$scope" != test ] && resdirs+=(-S "$dir/res") && aardirs+=("$dir")
  [ -d "$dir/assets" ] && [ "$scope" != test ] && assetdirs+=(-A "$dir/assets")
done < <(sed -n 's/^ *//; /:aar:/p' "$build/aars.txt")
python3 "$tools/fix-aar-res.py" "$build"/aar/*/res
[ -f "$build/framework-stub/framework-stub.apk" ] || python3 "$tools/framework-stub.py" "$jar" "$build/framework-stub"
[ -d "$base/src/main/assets" ] && assetdirs=(-A "$base/src/main/assets" "${assetdirs[@]}")
rm -f "$build/app-resources.ap_"
status=0
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$build/framework-stub/framework-stub.apk" \
  -J "$build/generated-sources/aapt" -F "$build/app-resources.ap_" --output-text-symbols "$build" \
  --min-sdk-version 21 --target-sdk-version 34 -S "$base/src/main/res" "${resdirs[@]}" "${assetdirs[@]}" \
  > "$build/aapt.log" 2>&1 || status=$?
grep -v -E '^ResourceType W|Package not found for resource|^\s*$' "$build/aapt.log" >&2 || true
[ "$status" = 0 ] || { echo "aapt failed" >&2; exit 1; }
python3 "$tools/gen-r.py" "$build/R.txt" "$build/generated-sources/aapt" "${aardirs[@]}"
mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/app-resources.ap_
android_custom_package=com.obvario.nnzwyh
PROPS
echo "$stamp" > "$build/android-res.stamp"
