set -e
mvn -q dependency:copy-dependencies -Dmdep.stripVersion
rm -rf target/res && cp -r src/main/res target/res
awk '/class /{t=$(NF-1)} /int /&&t!~/color|xml/{sub(/;/,"");
  if(t=="id")print "<item type=\"id\" name=\""$5"\"/>"
  print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"}
  BEGIN{print "<resources>"} END{print "</resources>"}' \
  src/main/java/com/jw/mygoldsbets/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I target/dependency/android-all.jar -F target/app.ap_
mkdir -p target/test-classes
(cd target/test-classes && unzip -p ../dependency/monitor.aar classes.jar | jar x)
mvn test
