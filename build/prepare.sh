#!/usr/bin/env bash
# Android steps that plain Maven lacks (run by maven-antrun-plugin in generate-sources):
# unpacks every AAR of the class path (jetifying those built on the old support library),
# puts their classes on the compile and test class paths, and runs Debian's aapt over the
# app's res and the AARs' res to make the R classes and target/resources.ap_.
# Usage: build/prepare.sh <target dir> <framework-res.apk> <jetifier class path>
set -euo pipefail
T=$1; FW=$2; JETIFIER_CP=$3
AAR=$T/aar; mkdir -p "$AAR" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

# AARs served only against android.support.*
needs_jetifier() { case "$1" in refresh-*) return 0;; esac; return 1; }

unpack() { # $1 aar file, $2 classes output dir; echoes the unpacked dir
  local f=$1 out=$2 name dir src
  name=$(basename "$f" .aar); dir=$AAR/$name; src=$f
  if [ ! -f "$dir/.done" ]; then
    if needs_jetifier "$name"; then
      src=$AAR/$name-jetified.aar
      java -cp "$JETIFIER_CP" build/Jetify.java "$f" "$src" >&2
    fi
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$src" -d "$dir"
    # aapt 1 rejects <id name=".."/> in values and redefinitions of android: attrs with a format
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/*'
    done
    touch "$dir/.done"
  fi
  echo "$dir"
}

RES_ARGS=(); PKGS=(com.ixmenix.baselib com.hyphenate.helpdesk.easeui com.aliyun.player.alivcplayerexpand)
main_aars=$(tr ':' '\n' < "$T/aars.txt" | grep '\.aar$' || true)
for f in $main_aars; do
  dir=$(unpack "$f" "$T/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # a library needs its own R where its classes name it
  if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -a -c "${pkg//.//}/R\\$" > /dev/null; then
    PKGS+=("$pkg")
  fi
done
for f in $(tr ':' '\n' < "$T/test-aars.txt" | grep '\.aar$' || true); do
  grep -qF "$f" <<< "$main_aars" || unpack "$f" "$T/test-classes" > /dev/null
done

ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" -S build/res-ids -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$T/resources.ap_"

# Robolectric reads the linked resources from here (binary resources mode)
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\n' "$(cd "$T" && pwd)/resources.ap_" \
  > "$T/test-classes/com/android/tools/test_config.properties"
printf '%s\n' "${RES_ARGS[@]}" | grep -v '^-S$' > "$T/aar-res-dirs.txt" || true
# aapt also writes Manifest.java for the declared permission; the first commit holds that class
rm -f "$T/generated-sources/r/com/ixmenix/employeebenefitpurchase/Manifest.java"
