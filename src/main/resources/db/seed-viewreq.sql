-- Stand-in database seed for the view-request, delivery-registration and security-wizard pages: the lookups and
-- messages they read, the function the security wizard returns to, the vault password of the core seed's IPP
-- printer, and SYSADMIN's requests to view: 20001 completed (its log log/l20001.req and
-- output out/o20001.out in the database folder, a layout, print, notification, e-mail and custom delivery actions,
-- resubmitted daily), 20002 pending, 20003 pending on hold, 20004 running and 20005 a request set completed in error. MERGE keeps the rows single if another seed file has them too.

-- The republish page names its actions by the codes P (reprint), O (republish) and D (redeliver).
MERGE INTO FND_LOOKUP_TYPES (LOOKUP_TYPE, SECURITY_GROUP_ID, VIEW_APPLICATION_ID, APPLICATION_ID,
    CUSTOMIZATION_LEVEL, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN)
    KEY (LOOKUP_TYPE, SECURITY_GROUP_ID, VIEW_APPLICATION_ID) VALUES
('AHL_YES_NO_TYPE', 0, 0, 0, 'S', 0, 0, 0);

MERGE INTO FND_LOOKUP_VALUES (LOOKUP_TYPE, LANGUAGE, LOOKUP_CODE, MEANING, DESCRIPTION, ENABLED_FLAG,
    START_DATE_ACTIVE, SOURCE_LANG, SECURITY_GROUP_ID, VIEW_APPLICATION_ID, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) KEY (LOOKUP_TYPE, VIEW_APPLICATION_ID, LOOKUP_CODE, SECURITY_GROUP_ID, LANGUAGE) VALUES
('AHL_YES_NO_TYPE', 'US', 'Y', 'Yes', 'Yes', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('AHL_YES_NO_TYPE', 'US', 'N', 'No', 'No', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_CP_REPUB_REPRINT_TYPES', 'US', 'P', 'Reprint', 'Reprint', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_CP_REPUB_REPRINT_TYPES', 'US', 'O', 'Republish', 'Republish', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_CP_REPUB_REPRINT_TYPES', 'US', 'D', 'Redeliver', 'Redeliver', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0);

-- The message toggle_request_hold's "not pending" answer raises (ViewRequestAMImpl.toggleHold names it so).
MERGE INTO FND_NEW_MESSAGES (APPLICATION_ID, LANGUAGE_CODE, MESSAGE_NAME, MESSAGE_TEXT, TYPE,
    CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) KEY (APPLICATION_ID, LANGUAGE_CODE, MESSAGE_NAME) VALUES
(0, 'US', 'COnc-Request was not pending', 'The request is not pending: only a pending request can be put on hold or released.', 'ERROR', 0, 0, 0);

-- The page the security wizard's Apply and Cancel go back to when no target page is given.
MERGE INTO FND_FORM_FUNCTIONS (FUNCTION_ID, FUNCTION_NAME, APPLICATION_ID, TYPE, WEB_HTML_CALL, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) KEY (FUNCTION_ID) VALUES
(1101, 'UMX_CREATE_ROLE', 0, 'JSP', 'OA.jsp?page=/oracle/apps/fnd/umx/webui/CreateRolePG', 0, 0, 0);

MERGE INTO FND_FORM_FUNCTIONS_TL (FUNCTION_ID, LANGUAGE, SOURCE_LANG, USER_FUNCTION_NAME, DESCRIPTION, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) KEY (FUNCTION_ID, LANGUAGE) VALUES
(1101, 'US', 'US', 'Create Role', 'Create or edit a role', 0, 0, 0);

-- The password of the core seed's IPP printer 1001 (Office Printer), kept in the vault.
MERGE INTO STANDIN_VAULT (MODULE, SECRET_KEY, SECRET_VALUE) KEY (MODULE, SECRET_KEY) VALUES
('FND', '1001', 'office1001');

INSERT INTO FND_CONCURRENT_REQUESTS (REQUEST_ID, REQUEST_DATE, REQUESTED_BY, PHASE_CODE, STATUS_CODE, PRIORITY,
    REQUESTED_START_DATE, HOLD_FLAG, SINGLE_THREAD_FLAG, HAS_SUB_REQUEST, IS_SUB_REQUEST, QUEUE_METHOD_CODE,
    PROGRAM_APPLICATION_ID, CONCURRENT_PROGRAM_ID, RESPONSIBILITY_APPLICATION_ID, RESPONSIBILITY_ID,
    NUMBER_OF_ARGUMENTS, NUMBER_OF_COPIES, SAVE_OUTPUT_FLAG, NLS_LANGUAGE, NLS_TERRITORY, NLS_NUMERIC_CHARACTERS,
    PRINTER, PRINT_STYLE, PARENT_REQUEST_ID, ACTUAL_START_DATE, ACTUAL_COMPLETION_DATE, COMPLETION_TEXT,
    LOGFILE_NAME, LOGFILE_NODE_NAME, OUTFILE_NAME, OUTFILE_NODE_NAME, ARGUMENT_TEXT, ARGUMENT1, ARGUMENT2,
    REQUEST_TYPE, OUTPUT_FILE_TYPE, RESUBMIT_INTERVAL, RESUBMIT_INTERVAL_UNIT_CODE, RESUBMIT_INTERVAL_TYPE_CODE,
    INCREMENT_DATES, RECALC_PARAMETERS, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(20001, SYSDATE - 1.0/24, 0, 'C', 'C', 50, SYSDATE - 1.0/24, 'N', 'N', 'N', 'N', 'I', 0, 40002, 1, 20420, 1, 1, 'Y',
 'AMERICAN', 'AMERICA', '.,', 'LP_OFFICE', 'LANDSCAPE', -1, SYSDATE - 50.0/1440, SYSDATE - 48.0/1440, 'Normal completion',
 'log/l20001.req', 'STANDIN', 'out/o20001.out', 'STANDIN', 'FND', 'FND', NULL, NULL, 'TEXT', 1, 'DAYS', 'START', 'N', 'N', 0, 0, 0),
(20002, SYSDATE - 2.0/1440, 0, 'P', 'I', 50, SYSDATE + 1, 'N', 'N', 'N', 'N', 'I', 0, 40004, 1, 20420, 2, 0, 'Y',
 'AMERICAN', 'AMERICA', '.,', 'noprint', 'LANDSCAPE', -1, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'BASIC, 5', 'BASIC', '5',
 NULL, 'TEXT', NULL, NULL, NULL, 'N', 'N', 0, 0, 0),
(20003, SYSDATE - 3.0/1440, 0, 'P', 'I', 50, SYSDATE, 'Y', 'N', 'N', 'N', 'I', 0, 40002, 1, 20420, 1, 0, 'Y',
 'AMERICAN', 'AMERICA', '.,', 'noprint', 'LANDSCAPE', -1, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'FND', 'FND', NULL,
 NULL, 'TEXT', NULL, NULL, NULL, 'N', 'N', 0, 0, 0),
(20004, SYSDATE - 4.0/1440, 0, 'R', 'R', 50, SYSDATE - 4.0/1440, 'N', 'N', 'N', 'N', 'I', 0, 40004, 1, 20420, 2, 0, 'Y',
 'AMERICAN', 'AMERICA', '.,', 'noprint', 'LANDSCAPE', -1, SYSDATE - 3.0/1440, NULL, NULL, 'log/l20004.req', 'STANDIN', NULL,
 NULL, 'ADVANCED, 60', 'ADVANCED', '60', NULL, 'TEXT', NULL, NULL, NULL, 'N', 'N', 0, 0, 0),
(20005, SYSDATE - 5.0/1440, 0, 'C', 'E', 50, SYSDATE - 5.0/1440, 'N', 'N', 'Y', 'N', 'I', 0, 46001, 1, 20420, 2, 0, 'Y',
 'AMERICAN', 'AMERICA', '.,', 'noprint', 'LANDSCAPE', -1, SYSDATE - 5.0/1440, SYSDATE - 4.0/1440, 'Stage STAGE10 failed',
 NULL, NULL, NULL, NULL, '0, 4601', '0', '4601', 'M', 'TEXT', NULL, NULL, NULL, 'N', 'N', 0, 0, 0);

-- The post-processing of request 20001: print on LP_OFFICE, notify SYSADMIN, publish with FNDAVAILPROG_LIST (English,
-- PDF), e-mail to ops@localhost (done) and the custom delivery Archive Copy (1002, not done).
INSERT INTO FND_CONC_PP_ACTIONS (CONCURRENT_REQUEST_ID, ACTION_TYPE, STATUS_S_FLAG, STATUS_W_FLAG, STATUS_F_FLAG,
    ARGUMENTS, NUMBER_OF_COPIES, SEQUENCE, COMPLETED, PUBLISHER_RETURN_RESULTS, NLS_LANGUAGE, ARGUMENT1, ARGUMENT2,
    ARGUMENT3, ARGUMENT4, ARGUMENT5, CREATED_BY, LAST_UPDATED_BY) VALUES
(20001, 1, 'Y', 'Y', 'N', 'LP_OFFICE', 1, 1, 'Y', NULL, NULL, NULL, NULL, NULL, NULL, NULL, 0, 0),
(20001, 2, 'Y', 'Y', 'Y', 'SYSADMIN', NULL, 1, 'Y', NULL, NULL, NULL, NULL, NULL, NULL, NULL, 0, 0),
(20001, 6, 'Y', 'Y', 'N', NULL, NULL, 1, 'Y', 'Published PDF', 'AMERICAN', 'FND', 'FNDAVAILPROG_LIST', 'en', '00', 'PDF', 0, 0),
(20001, 7, 'Y', 'Y', 'N', NULL, NULL, 1, 'Y', 'Sent', 'AMERICAN', 'E', 'Programs of FND', 'sysadmin@localhost', 'ops@localhost', NULL, 0, 0),
(20001, 7, 'Y', 'Y', 'N', NULL, NULL, 2, 'N', NULL, 'AMERICAN', 'C', '1002', NULL, NULL, NULL, 0, 0);
