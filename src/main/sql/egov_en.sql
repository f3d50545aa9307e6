-- The catalogue the app shows when the device language is not Arabic (assets/egov_en.sqlite): the shared
-- tables and rows, then the texts in English. LanguageID 2 is English.
-- Run from the project's folder (build/resources.sh), where .read finds the shared file.
.read src/main/sql/shared/catalogue.sql

INSERT INTO OrganizationTL VALUES (1, 2, 'Ministry of Interior', 'Civil status, passports and public safety.');
INSERT INTO OrganizationTL VALUES (2, 2, 'Ministry of Transport', 'Traffic, vehicle licensing and the weather.');
INSERT INTO OrganizationTL VALUES (3, 2, 'Ministry of Industry and Trade', 'Company registration, taxes and market prices.');
INSERT INTO OrganizationTL VALUES (4, 2, 'Ministry of Tourism', 'Tourist sites, visas and events for visitors.');
INSERT INTO OrganizationTL VALUES (5, 2, 'Housing and Urban Development Corporation', 'Affordable apartments and housing loans.');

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
