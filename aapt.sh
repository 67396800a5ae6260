#!/usr/bin/env bash
# Resource step, run by Maven at generate-resources: unpacks the library AARs that
# maven-dependency-plugin copied, puts their classes on the class path, and has Debian's aapt
# make R (app and libraries) and the resource apk that Robolectric reads.
set -e
cd "$(dirname "$0")/target"
rm -rf classes test-classes aar gen
mkdir -p classes gen aar
res=(-S ../src/main/res)
pkgs=()
for a in dependency/*.aar; do
    d=aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -J gen -F jzapp.apk
javac -nowarn -encoding UTF-8 --release 8 -d classes $(find gen -name R.java)
