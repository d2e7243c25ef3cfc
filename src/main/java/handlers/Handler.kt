package handlers

/** What a reply row hands its own actions to (the list passes one to each row; no member is called). */
interface Handler
