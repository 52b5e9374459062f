#!/bin/sh
# Does what Gradle would: AARs, Capacitor and R classes into target/classes, then mvn test.
set -e
mvn -q dependency:copy-dependencies
t=target c=target/classes p=target/package/capacitor/src/main
J=$t/dependency/android-all-14-robolectric-10818077.jar
(cd $t && tar xzf "$(npm pack -q @capacitor/android@3.9.0)")
R= E=com.getcapacitor.android
for a in $t/dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $c
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
  E=$E:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $p/res -o $t/cap.zip
aapt2 compile --dir src/main/res -o $t/app.zip
aapt2 link -o $t/app.apk -I $J --manifest src/main/AndroidManifest.xml $R -R $t/cap.zip -R $t/app.zip \
  --auto-add-overlay -A src/main/assets -A $p/assets --java $t/gen --custom-package com.getcapacitor.android --extra-packages $E
javac -d $c -cp "$c:$t/dependency/*" $(find $p/java $t/gen -name '*.java')
mvn test "$@"
