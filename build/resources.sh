#!/usr/bin/env bash
# Turns the support AARs, src/main/res, src/main/assets and the catalogue SQL into class path entries,
# R classes and the resource package (target/e_gov.ap_) with Debian's aapt. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
rm -rf $t/aar-x $t/aar-test-classes $t/assets $t/generated-sources/r
mkdir -p $t/aar-x $t/assets $t/generated-sources/r $t/classes $t/aar-test-classes
res=() packages=()
for aar in $t/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  unzip -qo "$aar" -d "$dir"
  dest=$t/aar-test-classes
  [ -f "$t/aar/main/$name.aar" ] && dest=$t/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$dest" || [ $? = 11 ]; }
  done
  if [ -f "$t/aar/main/$name.aar" ] && [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
done
cp -r src/main/assets/. $t/assets/ 2>/dev/null || true
for sql in src/main/sql/*.sql; do
  [ -f "$sql" ] && sqlite3 "$t/assets/$(basename "$sql" .sql).sqlite" < "$sql"
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A $t/assets -m -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/e_gov.ap_
