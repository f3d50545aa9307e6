-- The catalogue the app shows when the device language is Arabic (assets/egov.sqlite).
-- Made-up data, the same ids and structure as egov_en.sql with the texts in Arabic. database/IFcDAL.java reads
-- every table with "Select *" and takes the columns by position, so the column order below is the order it reads.
-- LanguageID 1 is Arabic.
-- Special ids the code knows: categories 4 citizens, 5 business, 6 visitors; service 3 keeps the length of its
-- text field; 10 has the child 11 (no enquiry, subscription kept per details); 12 and 13 are subscribed per
-- drop-down choice. Service.ParentID 0 is a top-level service; VASType 1 is a subscription, 2 an enquiry.
-- Images: Organization.Logo in Images/OrgLogo/, Service.CoverPageName in Images/Serv/, News.Image in Images/,
-- each as .jpg.
PRAGMA user_version = 1;

CREATE TABLE Organization (OID INTEGER PRIMARY KEY, Logo TEXT, CoverImage TEXT, Longitude TEXT, Latitude TEXT);
CREATE TABLE OrganizationTL (OrganizationID INTEGER, LanguageID INTEGER, Name TEXT, Description TEXT);
CREATE TABLE Service (ID INTEGER PRIMARY KEY, ACID TEXT, OrganizationID INTEGER, VASType INTEGER, CoverPageName TEXT,
    ParentID INTEGER, VASPrefix TEXT, VASPrefixUnSub TEXT, OrderServ INTEGER);
CREATE TABLE ServiceTL (ServiceID INTEGER, LanguageID INTEGER, Name TEXT, Descreption TEXT);
-- Type: 1 number, 2 number of exactly Length digits, 3 text, 4 drop-down (choices in ParameterHolder, comma-separated),
-- 5 number of 1 to Length digits, 6 password.
CREATE TABLE ServiceParameter (ID INTEGER PRIMARY KEY, ServiceID INTEGER, Type INTEGER, Length INTEGER, ParameterOrder INTEGER);
CREATE TABLE ServiceParameterTL (ServiceParameterID INTEGER, LanguageID INTEGER, ParameterHolder TEXT, Descreption TEXT);
CREATE TABLE Category (ID INTEGER PRIMARY KEY, NameEN TEXT, NameAR TEXT);
CREATE TABLE ServiceCategory (CategoryID INTEGER, ServiceID INTEGER);
CREATE TABLE News (ID INTEGER PRIMARY KEY, Title TEXT, Image TEXT, Body TEXT);
-- Type: 1 ministry, 2 other organization.
CREATE TABLE Directory (Title TEXT, Place TEXT, Site TEXT, Box TEXT, Phone TEXT, Fax TEXT, Web TEXT, Mail TEXT, Type INTEGER);

INSERT INTO Organization VALUES (1, 'moi.png', 'moi_cover.png', '35.9106', '31.9539');
INSERT INTO Organization VALUES (2, 'mot.png', 'mot_cover.png', '35.8712', '31.9855');
INSERT INTO Organization VALUES (3, 'mit.png', 'mit_cover.png', '35.9029', '31.9687');
INSERT INTO Organization VALUES (4, 'mota.png', 'mota_cover.png', '35.4444', '30.3285');
INSERT INTO Organization VALUES (5, 'hudc.png', 'hudc_cover.png', '35.9340', '32.0150');

INSERT INTO OrganizationTL VALUES (1, 1, 'وزارة الداخلية', 'الأحوال المدنية وجوازات السفر والأمن العام.');
INSERT INTO OrganizationTL VALUES (2, 1, 'وزارة النقل', 'المرور وترخيص المركبات والطقس.');
INSERT INTO OrganizationTL VALUES (3, 1, 'وزارة الصناعة والتجارة', 'تسجيل الشركات والضرائب وأسعار السوق.');
INSERT INTO OrganizationTL VALUES (4, 1, 'وزارة السياحة', 'المواقع السياحية والتأشيرات والفعاليات للزوار.');
INSERT INTO OrganizationTL VALUES (5, 1, 'المؤسسة العامة للإسكان والتطوير الحضري', 'شقق بأسعار ميسّرة وقروض الإسكان.');

-- ID, ACID, OrganizationID, VASType, CoverPageName, ParentID, VASPrefix, VASPrefixUnSub, OrderServ
INSERT INTO Service VALUES (1, 'MOI-01', 1, 2, 'civil_id.png', 0, 'CID', 'UCID', 1);
INSERT INTO Service VALUES (2, 'MOI-02', 1, 2, 'passport.png', 0, 'PSP', 'UPSP', 2);
INSERT INTO Service VALUES (3, 'MOI-03', 1, 2, 'complaint.png', 0, 'CMP', 'UCMP', 3);
INSERT INTO Service VALUES (4, 'MOT-01', 2, 2, 'traffic.png', 0, 'TRF', 'UTRF', 1);
INSERT INTO Service VALUES (5, 'MOT-02', 2, 1, 'traffic_alerts.png', 4, 'TRFA', 'UTRFA', 2);
INSERT INTO Service VALUES (6, 'MOT-03', 2, 1, 'licence.png', 0, 'LIC', 'ULIC', 3);
INSERT INTO Service VALUES (7, 'MIT-01', 3, 2, 'company.png', 0, 'COMP', 'UCOMP', 1);
INSERT INTO Service VALUES (8, 'MIT-02', 3, 2, 'tax.png', 0, 'TAX', 'UTAX', 2);
INSERT INTO Service VALUES (9, 'MOTA-01', 4, 2, 'sites.png', 0, 'SITE', 'USITE', 1);
INSERT INTO Service VALUES (10, 'HUDC-01', 5, 1, 'apartments.png', 0, 'APT', 'UAPT', 1);
INSERT INTO Service VALUES (11, 'HUDC-02', 5, 1, 'apartment_alerts.png', 10, 'APTA', 'UAPTA', 2);
INSERT INTO Service VALUES (12, 'MIT-03', 3, 1, 'prices.png', 0, 'PRC', 'UPRC', 3);
INSERT INTO Service VALUES (13, 'MOT-04', 2, 1, 'weather.png', 0, 'WTH', 'UWTH', 4);
INSERT INTO Service VALUES (14, 'MOTA-02', 4, 2, 'visa.png', 0, 'VISA', 'UVISA', 2);
INSERT INTO Service VALUES (15, 'MOTA-03', 4, 1, 'events.png', 0, 'EVT', 'UEVT', 3);
INSERT INTO Service VALUES (16, 'HUDC-03', 5, 2, 'loans.png', 0, 'LOAN', 'ULOAN', 3);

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

-- ID, ServiceID, Type, Length, ParameterOrder
INSERT INTO ServiceParameter VALUES (1, 1, 2, 10, 1);
INSERT INTO ServiceParameter VALUES (2, 2, 1, 8, 1);
INSERT INTO ServiceParameter VALUES (3, 2, 5, 4, 2);
INSERT INTO ServiceParameter VALUES (4, 3, 3, 160, 1);
INSERT INTO ServiceParameter VALUES (5, 4, 3, 10, 1);
INSERT INTO ServiceParameter VALUES (6, 4, 2, 10, 2);
INSERT INTO ServiceParameter VALUES (7, 5, 3, 10, 1);
INSERT INTO ServiceParameter VALUES (8, 5, 2, 10, 2);
INSERT INTO ServiceParameter VALUES (9, 6, 1, 8, 1);
INSERT INTO ServiceParameter VALUES (10, 7, 1, 8, 1);
INSERT INTO ServiceParameter VALUES (11, 7, 2, 10, 2);
INSERT INTO ServiceParameter VALUES (12, 8, 2, 9, 1);
INSERT INTO ServiceParameter VALUES (13, 8, 6, 6, 2);
INSERT INTO ServiceParameter VALUES (14, 9, 4, 0, 1);
INSERT INTO ServiceParameter VALUES (15, 10, 2, 10, 1);
INSERT INTO ServiceParameter VALUES (16, 10, 5, 2, 2);
INSERT INTO ServiceParameter VALUES (17, 11, 2, 10, 1);
INSERT INTO ServiceParameter VALUES (18, 11, 5, 2, 2);
INSERT INTO ServiceParameter VALUES (19, 12, 4, 0, 1);
INSERT INTO ServiceParameter VALUES (20, 13, 4, 0, 1);
INSERT INTO ServiceParameter VALUES (21, 14, 3, 30, 1);
INSERT INTO ServiceParameter VALUES (22, 15, 5, 2, 1);
INSERT INTO ServiceParameter VALUES (23, 16, 1, 8, 1);
INSERT INTO ServiceParameter VALUES (24, 16, 6, 6, 2);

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

INSERT INTO Category VALUES (4, 'Citizens', 'المواطنون');
INSERT INTO Category VALUES (5, 'Business', 'قطاع الأعمال');
INSERT INTO Category VALUES (6, 'Visitors', 'الزوار');

-- CategoryID, ServiceID
INSERT INTO ServiceCategory VALUES (4, 1);
INSERT INTO ServiceCategory VALUES (4, 2);
INSERT INTO ServiceCategory VALUES (4, 3);
INSERT INTO ServiceCategory VALUES (4, 4);
INSERT INTO ServiceCategory VALUES (4, 6);
INSERT INTO ServiceCategory VALUES (4, 10);
INSERT INTO ServiceCategory VALUES (4, 13);
INSERT INTO ServiceCategory VALUES (4, 16);
INSERT INTO ServiceCategory VALUES (5, 3);
INSERT INTO ServiceCategory VALUES (5, 6);
INSERT INTO ServiceCategory VALUES (5, 7);
INSERT INTO ServiceCategory VALUES (5, 8);
INSERT INTO ServiceCategory VALUES (5, 12);
INSERT INTO ServiceCategory VALUES (5, 13);
INSERT INTO ServiceCategory VALUES (6, 2);
INSERT INTO ServiceCategory VALUES (6, 3);
INSERT INTO ServiceCategory VALUES (6, 4);
INSERT INTO ServiceCategory VALUES (6, 9);
INSERT INTO ServiceCategory VALUES (6, 13);
INSERT INTO ServiceCategory VALUES (6, 14);
INSERT INTO ServiceCategory VALUES (6, 15);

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
