#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that Maven lists in target/aars.txt, puts
# their classes on the class path (target/classes), links the app's and their resources with
# Debian's aapt into target/resources.ap_ and R.java, and gives each library an R of its own.
set -e
gen=target/generated-sources/r
rm -rf target/aar "$gen"
mkdir -p target/aar target/classes "$gen"
res=()
for aar in $(tr ':' ' ' < target/aars.txt); do
  d=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  [ -d "$d/res" ] || continue
  # What aapt1 rejects in these libraries' resources.
  find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
    -e 's|<id name="([^"]*)"[^>]*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
  find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] || continue
  mkdir -p "$gen/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $(awk '{print $2}' "$d/R.txt" | sort -u); do
      echo "  public static class $t extends com.ixsavo.jseven.R.$t {}"
    done; echo "}"; } > "$gen/${pkg//.//}/R.java"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/resources.ap_
# Library R classes extend the app's R inner classes, so these may not be final.
sed -i 's/public static final class/public static class/' "$gen/com/ixsavo/jseven/R.java"
