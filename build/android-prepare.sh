#!/usr/bin/env bash
# Puts the classes of the AARs the app uses on the class path (target/classes), makes R for the
# app and its support libraries and the resource apk with Debian's aapt, and writes the
# test_config.properties through which Robolectric finds them.
# Usage: android-prepare.sh <local maven repository> <target dir>
set -euo pipefail
repo=$1
target=$2
base=$(pwd)
aars=$(ls "$repo"/com/android/support/*/28.0.0/*-28.0.0.aar \
          "$repo"/android/arch/*/*/1.1.1/*-1.1.1.aar \
          "$repo"/androidx/test/monitor/1.8.0/monitor-1.8.0.aar 2>/dev/null)
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
packages=()
for aar in $aars; do
    name=${aar#"$repo"/}   # the path under the repository: two AARs are named runtime-1.1.1
    dir="$target/aar/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # exit 11: the jar holds nothing but META-INF (support-v4 is only a bundle of the others)
        [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes" || [ $? -eq 11 ]; }
    fi
    if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
manifest="$base/src/main/AndroidManifest.xml"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_merged_assets=$base/src/main/assets
android_custom_package=com.telvivio.smartshop.merchant
PROPS
# TLS key of the backend stand-in's HTTPS image server (stubs/java/backend) and the trust store
# through which the tests and the app trust it (surefire sets javax.net.ssl.trustStore to it).
if [ ! -f "$target/backend-trust.p12" ]; then
    rm -f "$target/backend-key.p12" "$target/backend.crt"
    keytool -genkeypair -keystore "$target/backend-key.p12" -storetype PKCS12 -storepass backend \
        -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=127.0.0.1 \
        -ext SAN=ip:127.0.0.1,dns:localhost
    keytool -exportcert -keystore "$target/backend-key.p12" -storepass backend -alias backend \
        -file "$target/backend.crt"
    keytool -importcert -noprompt -keystore "$target/backend-trust.p12" -storetype PKCS12 \
        -storepass backend -alias backend -file "$target/backend.crt"
fi
