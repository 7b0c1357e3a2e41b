R = src/main/java/com/renrania/books102388/R.java
FIELDS = awk '/class/{t=$$(NF-1)} /static.*int/{gsub(/[=;]/," ");print t,$$(NF-1),$$NF}'

all:
	mkdir -p target/classes target/gen
	javac -d target/classes $(R)
	rm -rf target/res && cp -r src/main/res target/res
	$(FIELDS) $(R) | awk 'BEGIN{print "<resources>"}{print "<public type=\""$$1"\" name=\""$$2"\" id=\""$$3"\"/>"}END{print "</resources>"}' > target/res/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/books102388.ap_

test: all
	$(FIELDS) $(R) | sort > target/want
	$(FIELDS) target/gen/R.java | while read t n v; do echo $$t $$n $$((v)); done | sort > target/got
	if cmp -s target/want target/got; then echo "1 passed, 0 failed"; else diff target/want target/got; echo "0 passed, 1 failed"; exit 1; fi

.PHONY: all test
