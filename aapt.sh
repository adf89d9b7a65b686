#!/bin/bash
# Unpacks the AARs that Maven copied to $T/aar, puts their classes into $T/classes,
# compiles src/main/res plus every AAR's res/ with Debian's aapt (API 29 framework) into
# $T/resources.ap_ and writes R.java for the app, each library that has an R, and the
# library packages that the code names.
set -euo pipefail
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FW ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
T=${1:-target}
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/classes $T/generated-sources/r
RES=() PKGS=(com.applovin.sdk)
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf $T/aar   # copy-dependencies refills it on every build, so no stale AAR survives a version change
[ -d src/main/assets ] && RES+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" -J $T/generated-sources/r -F $T/resources.ap_
