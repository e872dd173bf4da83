#!/usr/bin/env bash
# The Android part of the Maven build (run in generate-sources by pom.xml):
#  1. installs Debian's aapt and framework-res when missing;
#  2. unpacks each AAR (target/aars.txt, written by dependency:list) and puts its classes into target/classes;
#  3. copies src/main/java and stubs/java, less the files held out in build/excluded.txt, to target/src-*;
#  4. when resources changed: merges src/main/res with the AARs' res (build/ResMerge.java), runs aapt
#     (target/app.ap_ + R.java for the manifest package), writes R for the app's other packages and each
#     AAR's package with the same ids (build/RGen.java) and compiles R into target/classes.
# Usage: android-prepare.sh <manifest package> <extra R packages, colon-separated>
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${ANDROID_PREPARE_TARGET:-$base/target}
pkg=$1
extra=$2
mkdir -p "$target/classes" "$target/aar"

# 1. aapt and the framework resources
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ] || ! command -v unzip >/dev/null; then
  for i in $(seq 60); do fuser /var/lib/dpkg/lock-frontend >/dev/null 2>&1 || break; sleep 5; done
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -q aapt android-framework-res unzip >/dev/null 2>&1 \
    || { apt-get update -q >/dev/null && apt-get install -y -q aapt android-framework-res unzip >/dev/null; }
fi

# 2. AARs: unpack once; classes into target/classes once
aarpkgs=""
resdirs=()
while read -r line; do
  file=${line##*:}
  [ -f "$file" ] || continue
  coords=$(echo "$line" | sed 's/^ *//' | cut -d: -f1,2,4 | tr ':' '.')
  dir=$target/aar/$coords
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$file" -d "$dir"; touch "$dir/.unpacked"
  fi
  if [ ! -f "$target/classes/.aar-$coords" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    touch "$target/classes/.aar-$coords"
  fi
  case "$coords" in com.android.support.*) continue ;; esac  # classes only
  [ -d "$dir/res" ] && resdirs+=("$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -f "$dir/R.txt" ] && aarpkgs="$aarpkgs $p=$dir/R.txt"
done < <(grep -E ':aar:' "$target/aars.txt" | sort)

# 3. the sources that are in the build
copy_sources() {  # <source folder> <target folder> <prefix of its lines in excluded.txt>
  rm -rf "$2"; mkdir -p "$2"
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
    | grep -vxF -f <(grep -v '^#' "$base/build/excluded.txt" | sed -n "s|^$3||p" | sed '/^$/d'; echo '//none//') \
    | xargs -r cp --parents -l -t "$2")
}
[ -n "${ANDROID_PREPARE_RES_ONLY:-}" ] || { copy_sources "$base/src/main/java" "$target/src-main" ""
  copy_sources "$base/stubs/java" "$target/src-stubs" "stubs/java/"; }

# 4. resources, only when an input changed
stamp=$( (cat "$target/aars.txt"; find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "$base/build/ResMerge.java" "$base/build/RGen.java" "$base/build/android-prepare.sh" -type f -printf '%P %s %T@\n' 2>/dev/null || true) | sort | md5sum | cut -d' ' -f1)
if [ -f "$target/app.ap_" ] && [ "$(cat "$target/res.stamp" 2>/dev/null)" = "$stamp" ]; then
  exit 0
fi
rm -rf "$target/merged-res" "$target/merged-assets" "$target/generated-sources/r"
mkdir -p "$target/merged-res" "$target/merged-assets" "$target/generated-sources/r" "$target/r-classes"
[ -f "$target/fw-attrs.txt" ] || aapt dump resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z_]*\):.*/\1/p' | sort -u > "$target/fw-attrs.txt"
java "$base/build/ResMerge.java" "$target/merged-res" "$target/fw-attrs.txt" "$base/src/main/res" "${resdirs[@]}"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$target/merged-assets/"
for d in "$target"/aar/*/assets; do [ -d "$d" ] && cp -rn "$d/." "$target/merged-assets/"; done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$target/merged-res" -A "$target/merged-assets" \
  -J "$target/generated-sources/r" \
  -F "$target/app.ap_"
[ -z "${ANDROID_PREPARE_RES_ONLY:-}" ] || exit 0
# shellcheck disable=SC2086
java "$base/build/RGen.java" "$target/generated-sources/r/${pkg//.//}/R.java" "$target/generated-sources/r" "$extra" $aarpkgs
find "$target/generated-sources/r" -name R.java > "$target/r-files.txt"
javac -nowarn -proc:none -encoding UTF-8 -d "$target/classes" @"$target/r-files.txt"
rm -rf "$target/maven-status/maven-compiler-plugin"
echo "$stamp" > "$target/res.stamp"
