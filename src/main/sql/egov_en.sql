-- The catalogue the app shows when the device language is not Arabic (assets/egov_en.sqlite).
-- Made-up data. database/IFcDAL.java reads every table with "Select *" and takes the columns by position,
-- so the column order below is the order it reads. LanguageID 2 is English.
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

INSERT INTO OrganizationTL VALUES (1, 2, 'Ministry of Interior', 'Civil status, passports and public safety.');
INSERT INTO OrganizationTL VALUES (2, 2, 'Ministry of Transport', 'Traffic, vehicle licensing and the weather.');
INSERT INTO OrganizationTL VALUES (3, 2, 'Ministry of Industry and Trade', 'Company registration, taxes and market prices.');
INSERT INTO OrganizationTL VALUES (4, 2, 'Ministry of Tourism', 'Tourist sites, visas and events for visitors.');
INSERT INTO OrganizationTL VALUES (5, 2, 'Housing and Urban Development Corporation', 'Affordable apartments and housing loans.');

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

INSERT INTO ServiceTL VALUES (1, 2, 'Civil ID card status', 'Check whether your new civil ID card is ready for collection.');
INSERT INTO ServiceTL VALUES (2, 2, 'Passport request status', 'Follow your passport request and find out when it is ready.');
INSERT INTO ServiceTL VALUES (3, 2, 'Complaints', 'Send a complaint about any government service.');
INSERT INTO ServiceTL VALUES (4, 2, 'Traffic violations', 'Check the traffic violations registered on your vehicle.');
INSERT INTO ServiceTL VALUES (5, 2, 'Traffic violation alerts', 'Receive an SMS whenever a new violation is registered on your vehicle.');
INSERT INTO ServiceTL VALUES (6, 2, 'Vehicle licence reminder', 'Get a reminder before your vehicle licence expires.');
INSERT INTO ServiceTL VALUES (7, 2, 'Company registration status', 'Follow your new company''s registration.');
INSERT INTO ServiceTL VALUES (8, 2, 'Sales tax balance', 'Check the balance of your sales tax account.');
INSERT INTO ServiceTL VALUES (9, 2, 'Tourist site hours', 'Opening hours and ticket prices of tourist sites.');
INSERT INTO ServiceTL VALUES (10, 2, 'Housing apartments', 'Apply for an apartment in the affordable housing projects.');
INSERT INTO ServiceTL VALUES (11, 2, 'New apartment alerts', 'Receive an SMS when new apartments that match your details are offered.');
INSERT INTO ServiceTL VALUES (12, 2, 'Market price bulletin', 'Daily prices of a group of goods by SMS.');
INSERT INTO ServiceTL VALUES (13, 2, 'Weather alerts', 'Daily weather forecast and warnings for your city.');
INSERT INTO ServiceTL VALUES (14, 2, 'Visa requirements', 'Visa requirements for visitors of your nationality.');
INSERT INTO ServiceTL VALUES (15, 2, 'Events and festivals', 'News of events and festivals before they start.');
INSERT INTO ServiceTL VALUES (16, 2, 'Housing loan instalments', 'Check the instalments due on your housing loan.');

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
INSERT INTO ServiceParameterTL VALUES (1, 2, '10-digit national number', 'National number');
INSERT INTO ServiceParameterTL VALUES (2, 2, 'Request number', 'Passport request number');
INSERT INTO ServiceParameterTL VALUES (3, 2, 'Year of birth', 'Year of birth (up to 4 digits)');
INSERT INTO ServiceParameterTL VALUES (4, 2, 'Text of your complaint', 'Complaint (up to 160 characters)');
INSERT INTO ServiceParameterTL VALUES (5, 2, 'Plate number, e.g. 12-34567', 'Vehicle plate number');
INSERT INTO ServiceParameterTL VALUES (6, 2, '10-digit national number', 'Owner''s national number');
INSERT INTO ServiceParameterTL VALUES (7, 2, 'Plate number, e.g. 12-34567', 'Vehicle plate number');
INSERT INTO ServiceParameterTL VALUES (8, 2, '10-digit national number', 'Owner''s national number');
INSERT INTO ServiceParameterTL VALUES (9, 2, 'Registration number', 'Vehicle registration number');
INSERT INTO ServiceParameterTL VALUES (10, 2, 'Company number', 'Company registration number');
INSERT INTO ServiceParameterTL VALUES (11, 2, '10-digit national number', 'Owner''s national number');
INSERT INTO ServiceParameterTL VALUES (12, 2, '9-digit tax number', 'Tax number');
INSERT INTO ServiceParameterTL VALUES (13, 2, 'PIN', 'Tax account PIN');
INSERT INTO ServiceParameterTL VALUES (14, 2, 'Petra, Jerash, Wadi Rum, Dead Sea', 'Tourist site');
INSERT INTO ServiceParameterTL VALUES (15, 2, '10-digit national number', 'National number');
INSERT INTO ServiceParameterTL VALUES (16, 2, 'Family members', 'Number of family members (up to 2 digits)');
INSERT INTO ServiceParameterTL VALUES (17, 2, '10-digit national number', 'National number');
INSERT INTO ServiceParameterTL VALUES (18, 2, 'Family members', 'Number of family members (up to 2 digits)');
INSERT INTO ServiceParameterTL VALUES (19, 2, 'Vegetables, Fruit, Meat, Fuel', 'Group of goods');
INSERT INTO ServiceParameterTL VALUES (20, 2, 'Amman, Irbid, Zarqa, Aqaba', 'City');
INSERT INTO ServiceParameterTL VALUES (21, 2, 'Nationality', 'Your nationality');
INSERT INTO ServiceParameterTL VALUES (22, 2, 'Days before the event', 'Alert me this many days before (up to 2 digits)');
INSERT INTO ServiceParameterTL VALUES (23, 2, 'Loan number', 'Housing loan number');
INSERT INTO ServiceParameterTL VALUES (24, 2, 'PIN', 'Loan account PIN');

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

INSERT INTO News VALUES (1, 'Petra', 'petra.png', 'The rose-red city carved into the rock, open daily from 6 am to 6 pm.');
INSERT INTO News VALUES (2, 'Jerash', 'jerash.png', 'A Roman city of colonnaded streets and theatres that hosts a festival every summer.');
INSERT INTO News VALUES (3, 'Wadi Rum', 'wadi_rum.png', 'A desert of red sand and mountains for camping, camel rides and stargazing.');
INSERT INTO News VALUES (4, 'Dead Sea', 'dead_sea.png', 'The lowest point on earth, with salty water that keeps swimmers afloat and healing mud.');

-- Title, Place, Site, Box, Phone, Fax, Web, Mail, Type; several numbers are separated by ';' or ','.
INSERT INTO Directory VALUES ('Ministry of Interior', 'Amman', 'Ministries Street, Abdali', 'P.O. Box 100, Amman 11118', '06 500 0100;06 500 0101', '06 500 0199', 'www.moi.gov.example', 'info@moi.gov.example', 1);
INSERT INTO Directory VALUES ('Ministry of Transport', 'Amman', 'Airport Road, 7th Circle', 'P.O. Box 200, Amman 11181', '06 500 0200', '06 500 0299', 'www.mot.gov.example', 'info@mot.gov.example', 1);
INSERT INTO Directory VALUES ('Ministry of Industry and Trade', 'Amman', 'University Street, Shmeisani', 'P.O. Box 300, Amman 11180', '06 500 0300,06 500 0301', '', 'www.mit.gov.example', 'info@mit.gov.example', 1);
INSERT INTO Directory VALUES ('Ministry of Tourism', 'Amman', 'Al-Mutanabbi Street, 3rd Circle', 'P.O. Box 400, Amman 11183', '06 500 0400', '06 500 0499', 'www.tourism.gov.example', 'info@tourism.gov.example', 1);
INSERT INTO Directory VALUES ('Housing and Urban Development Corporation', 'Amman', 'Al-Madina Street, Tla''a Al-Ali', 'P.O. Box 500, Amman 11195', '06 500 0500', '06 500 0599', 'www.hudc.gov.example', 'info@hudc.gov.example', 2);
INSERT INTO Directory VALUES ('Meteorological Department', 'Amman', 'Airport Road, Marka', 'P.O. Box 600, Amman 11134', '06 500 0600', '', 'www.met.gov.example', 'info@met.gov.example', 2);
INSERT INTO Directory VALUES ('Tourist Police', 'Aqaba', 'Corniche Street', '', '03 200 0700', '', '', '', 2);
