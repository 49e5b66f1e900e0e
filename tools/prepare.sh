#!/bin/bash
# Run by Maven in generate-sources. Puts each AAR's classes on the class path (target/classes, or
# target/test-classes for test AARs), jetifies the two pre-AndroidX AARs, and makes R.java and the
# compiled resources with Debian's aapt, then tells Robolectric where they are.
set -e
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  # aapt 10 reads no <id> tag and no forward @id reference: write them as <item type="id"> and @+id
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
    find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  jar=$d/classes.jar
  case $n in arouter-api|refresh-layout-kernel)
    java -cp "$T/jetifier/*" tools/Jetify.java "$jar" "$d/jetified.jar"; jar=$d/jetified.jar;;
  esac
  dest=$T/classes; case $n in monitor) dest=$T/test-classes;; esac
  unzip -qo "$jar" -d $dest -x 'META-INF/MANIFEST.MF' 2>/dev/null
  for l in "$d"/libs/*.jar; do [ -f "$l" ] && unzip -qo "$l" -d $dest -x 'META-INF/MANIFEST.MF' 2>/dev/null; done
  touch "$d/.done"
done
# R for every package whose R the code or an AAR reads.
pkgs=butterknife:cn.jpush.client.android:com.altato.user:com.bun.miitmdid:com.qiyukf.unicorn:com.umeng:cc.ralvonia.messagelibrary
res="-S src/main/res"
for d in $T/aar/*/; do
  [ -d "$d/res" ] && [ "$(basename "$d")" != monitor ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m -J $T/generated-sources/r $res --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ --extra-packages $pkgs
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.altato.jiankeyoupin
EOP
