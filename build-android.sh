#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the libraries' AARs (classes into target/classes,
# test-only ones into target/test-classes), packages the app's manifest, res/ and assets/ with
# the libraries' res through Debian's aapt, writes R for the app and for each library from one
# id table, and tells Robolectric where the packaged resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
AARS=$T/aars
GEN=$T/generated-sources/r
rm -rf "$AARS" "$GEN"
mkdir -p "$AARS" "$GEN" "$T/tmp" "$T/classes" "$T/test-classes/com/android/tools"

unpack() { # $1: Maven's list of AARs, $2: where their classes go; prints each unpacked folder
    tr ':' '\n' < "$1" | grep '\.aar$' | while read -r aar; do
        dir=$AARS/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
        done
        echo "$dir"
    done
}
unpack "$T/aars-main.txt" "$T/classes" > "$T/aars-main.dirs"
unpack "$T/aars-test.txt" "$T/test-classes" > /dev/null

# aapt v1 does not read aapt2's <id name="x"/> form.
find "$AARS" -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +

res_args=()
while read -r dir; do
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done < "$T/aars-main.dirs"

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_"

# Each library reads its own R: its symbols, with the values of the app's table.
while read -r dir; do
    [ -f "$dir/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != com.wellefen.mathsncertsolution ] || continue
    out=$GEN/${pkg//.//}
    mkdir -p "$out"
    awk -v pkg="$pkg" '
        FNR == NR { value[$2 " " $3] = substr($0, index($0, $4)); kind[$2 " " $3] = $1; next }
        { key = $2 " " $3; if (key in value) { types[$2] = 1; body[$2] = body[$2] "        public static " (kind[key] == "int[]" ? "int[] " : "int ") $3 " = " value[key] ";\n" } }
        END {
            print "package " pkg ";\n\npublic final class R {"
            for (t in types) print "    public static final class " t " {\n" body[t] "    }"
            print "}"
        }' "$T/R.txt" "$dir/R.txt" > "$out/R.java"
done < "$T/aars-main.dirs"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.wellefen.mathsncertsolution
EOF
