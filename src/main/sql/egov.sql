-- The catalogue the app shows when the device language is Arabic (assets/egov.sqlite): the shared
-- tables and rows, then the texts in Arabic, with the same ids as egov_en.sql. LanguageID 1 is Arabic.
-- Run from the project's folder (build/resources.sh), where .read finds the shared file.
.read src/main/sql/shared/catalogue.sql

INSERT INTO OrganizationTL VALUES (1, 1, 'وزارة الداخلية', 'الأحوال المدنية وجوازات السفر والأمن العام.');
INSERT INTO OrganizationTL VALUES (2, 1, 'وزارة النقل', 'المرور وترخيص المركبات والطقس.');
INSERT INTO OrganizationTL VALUES (3, 1, 'وزارة الصناعة والتجارة', 'تسجيل الشركات والضرائب وأسعار السوق.');
INSERT INTO OrganizationTL VALUES (4, 1, 'وزارة السياحة', 'المواقع السياحية والتأشيرات والفعاليات للزوار.');
INSERT INTO OrganizationTL VALUES (5, 1, 'المؤسسة العامة للإسكان والتطوير الحضري', 'شقق بأسعار ميسّرة وقروض الإسكان.');

INSERT INTO ServiceTL VALUES (1, 1, 'حالة البطاقة الشخصية', 'تحقق من جاهزية بطاقتك الشخصية الجديدة للاستلام.');
INSERT INTO ServiceTL VALUES (2, 1, 'حالة طلب جواز السفر', 'تابع طلب جواز سفرك واعرف موعد جاهزيته.');
INSERT INTO ServiceTL VALUES (3, 1, 'الشكاوى', 'أرسل شكوى عن أي خدمة حكومية.');
INSERT INTO ServiceTL VALUES (4, 1, 'المخالفات المرورية', 'استعلم عن المخالفات المرورية المسجلة على مركبتك.');
INSERT INTO ServiceTL VALUES (5, 1, 'تنبيهات المخالفات المرورية', 'استلم رسالة قصيرة عند تسجيل أي مخالفة جديدة على مركبتك.');
INSERT INTO ServiceTL VALUES (6, 1, 'تذكير ترخيص المركبة', 'استلم تذكيراً قبل انتهاء ترخيص مركبتك.');
INSERT INTO ServiceTL VALUES (7, 1, 'حالة تسجيل شركة', 'تابع تسجيل شركتك الجديدة.');
INSERT INTO ServiceTL VALUES (8, 1, 'رصيد ضريبة المبيعات', 'استعلم عن رصيد حساب ضريبة المبيعات.');
INSERT INTO ServiceTL VALUES (9, 1, 'مواعيد المواقع السياحية', 'مواعيد فتح المواقع السياحية وأسعار التذاكر.');
INSERT INTO ServiceTL VALUES (10, 1, 'شقق الإسكان', 'قدّم طلباً للحصول على شقة في مشاريع الإسكان الميسّر.');
INSERT INTO ServiceTL VALUES (11, 1, 'تنبيهات الشقق الجديدة', 'استلم رسالة قصيرة عند طرح شقق جديدة تناسب بياناتك.');
INSERT INTO ServiceTL VALUES (12, 1, 'نشرة أسعار السوق', 'الأسعار اليومية لمجموعة من السلع برسالة قصيرة.');
INSERT INTO ServiceTL VALUES (13, 1, 'تنبيهات الطقس', 'النشرة الجوية اليومية والتحذيرات لمدينتك.');
INSERT INTO ServiceTL VALUES (14, 1, 'متطلبات التأشيرة', 'متطلبات التأشيرة للزوار حسب الجنسية.');
INSERT INTO ServiceTL VALUES (15, 1, 'الفعاليات والمهرجانات', 'أخبار الفعاليات والمهرجانات قبل موعدها.');
INSERT INTO ServiceTL VALUES (16, 1, 'أقساط قرض الإسكان', 'استعلم عن الأقساط المستحقة على قرض الإسكان.');

-- ServiceParameterID, LanguageID, ParameterHolder (hint, or the choices of a drop-down), Descreption (label)
INSERT INTO ServiceParameterTL VALUES (1, 1, 'الرقم الوطني من 10 خانات', 'الرقم الوطني');
INSERT INTO ServiceParameterTL VALUES (2, 1, 'رقم الطلب', 'رقم طلب جواز السفر');
INSERT INTO ServiceParameterTL VALUES (3, 1, 'سنة الميلاد', 'سنة الميلاد (حتى 4 أرقام)');
INSERT INTO ServiceParameterTL VALUES (4, 1, 'نص الشكوى', 'الشكوى (حتى 160 حرفاً)');
INSERT INTO ServiceParameterTL VALUES (5, 1, 'رقم اللوحة، مثل 12-34567', 'رقم لوحة المركبة');
INSERT INTO ServiceParameterTL VALUES (6, 1, 'الرقم الوطني من 10 خانات', 'الرقم الوطني للمالك');
INSERT INTO ServiceParameterTL VALUES (7, 1, 'رقم اللوحة، مثل 12-34567', 'رقم لوحة المركبة');
INSERT INTO ServiceParameterTL VALUES (8, 1, 'الرقم الوطني من 10 خانات', 'الرقم الوطني للمالك');
INSERT INTO ServiceParameterTL VALUES (9, 1, 'رقم التسجيل', 'رقم تسجيل المركبة');
INSERT INTO ServiceParameterTL VALUES (10, 1, 'رقم الشركة', 'رقم تسجيل الشركة');
INSERT INTO ServiceParameterTL VALUES (11, 1, 'الرقم الوطني من 10 خانات', 'الرقم الوطني للمالك');
INSERT INTO ServiceParameterTL VALUES (12, 1, 'الرقم الضريبي من 9 خانات', 'الرقم الضريبي');
INSERT INTO ServiceParameterTL VALUES (13, 1, 'الرقم السري', 'الرقم السري لحساب الضريبة');
INSERT INTO ServiceParameterTL VALUES (14, 1, 'البترا, جرش, وادي رم, البحر الميت', 'الموقع السياحي');
INSERT INTO ServiceParameterTL VALUES (15, 1, 'الرقم الوطني من 10 خانات', 'الرقم الوطني');
INSERT INTO ServiceParameterTL VALUES (16, 1, 'عدد أفراد الأسرة', 'عدد أفراد الأسرة (حتى رقمين)');
INSERT INTO ServiceParameterTL VALUES (17, 1, 'الرقم الوطني من 10 خانات', 'الرقم الوطني');
INSERT INTO ServiceParameterTL VALUES (18, 1, 'عدد أفراد الأسرة', 'عدد أفراد الأسرة (حتى رقمين)');
INSERT INTO ServiceParameterTL VALUES (19, 1, 'الخضار, الفواكه, اللحوم, المحروقات', 'مجموعة السلع');
INSERT INTO ServiceParameterTL VALUES (20, 1, 'عمّان, إربد, الزرقاء, العقبة', 'المدينة');
INSERT INTO ServiceParameterTL VALUES (21, 1, 'الجنسية', 'جنسيتك');
INSERT INTO ServiceParameterTL VALUES (22, 1, 'عدد الأيام قبل الفعالية', 'نبّهني قبل الفعالية بهذا العدد من الأيام (حتى رقمين)');
INSERT INTO ServiceParameterTL VALUES (23, 1, 'رقم القرض', 'رقم قرض الإسكان');
INSERT INTO ServiceParameterTL VALUES (24, 1, 'الرقم السري', 'الرقم السري لحساب القرض');

INSERT INTO News VALUES (1, 'البترا', 'petra.png', 'المدينة الوردية المنحوتة في الصخر، تفتح يومياً من السادسة صباحاً حتى السادسة مساءً.');
INSERT INTO News VALUES (2, 'جرش', 'jerash.png', 'مدينة رومانية بشوارعها المعمّدة ومسارحها، تستضيف مهرجاناً كل صيف.');
INSERT INTO News VALUES (3, 'وادي رم', 'wadi_rum.png', 'صحراء الرمال الحمراء والجبال، للتخييم وركوب الجمال ومشاهدة النجوم.');
INSERT INTO News VALUES (4, 'البحر الميت', 'dead_sea.png', 'أخفض نقطة على سطح الأرض، بمياه مالحة تحمل السابحين وطين علاجي.');

-- Title, Place, Site, Box, Phone, Fax, Web, Mail, Type; several numbers are separated by ';' or ','.
INSERT INTO Directory VALUES ('وزارة الداخلية', 'عمّان', 'شارع الوزارات، العبدلي', 'ص.ب 100 عمّان 11118', '06 500 0100;06 500 0101', '06 500 0199', 'www.moi.gov.example', 'info@moi.gov.example', 1);
INSERT INTO Directory VALUES ('وزارة النقل', 'عمّان', 'طريق المطار، الدوار السابع', 'ص.ب 200 عمّان 11181', '06 500 0200', '06 500 0299', 'www.mot.gov.example', 'info@mot.gov.example', 1);
INSERT INTO Directory VALUES ('وزارة الصناعة والتجارة', 'عمّان', 'شارع الجامعة، الشميساني', 'ص.ب 300 عمّان 11180', '06 500 0300,06 500 0301', '', 'www.mit.gov.example', 'info@mit.gov.example', 1);
INSERT INTO Directory VALUES ('وزارة السياحة', 'عمّان', 'شارع المتنبي، الدوار الثالث', 'ص.ب 400 عمّان 11183', '06 500 0400', '06 500 0499', 'www.tourism.gov.example', 'info@tourism.gov.example', 1);
INSERT INTO Directory VALUES ('المؤسسة العامة للإسكان والتطوير الحضري', 'عمّان', 'شارع المدينة، تلاع العلي', 'ص.ب 500 عمّان 11195', '06 500 0500', '06 500 0599', 'www.hudc.gov.example', 'info@hudc.gov.example', 2);
INSERT INTO Directory VALUES ('دائرة الأرصاد الجوية', 'عمّان', 'طريق المطار، ماركا', 'ص.ب 600 عمّان 11134', '06 500 0600', '', 'www.met.gov.example', 'info@met.gov.example', 2);
INSERT INTO Directory VALUES ('الشرطة السياحية', 'العقبة', 'شارع الكورنيش', '', '03 200 0700', '', '', '', 2);
