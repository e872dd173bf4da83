#!/usr/bin/env bash
# Checks src/main/res and the manifest with aapt, as the build does, without touching target/'s build state.
# Needs one `mvn generate-sources` run before (for target/aars.txt and the unpacked AARs).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
ln -s "$base/target/aar" "$tmp/aar"
cp "$base/target/aars.txt" "$tmp/"
cp "$base/target/fw-attrs.txt" "$tmp/" 2>/dev/null || true
ANDROID_PREPARE_TARGET=$tmp ANDROID_PREPARE_RES_ONLY=1 bash "$base/build/android-prepare.sh" com.zenronex.shop com.zenronex 2>&1 \
  | sed "s|$tmp/merged-res|target/merged-res|g"
