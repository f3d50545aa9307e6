-- What both catalogues hold alike: the tables and the rows that carry no text (read by egov.sql and egov_en.sql).
-- Made-up data. database/IFcDAL.java reads every table with "Select *" and takes the columns by position,
-- so the column order below is the order it reads.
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
