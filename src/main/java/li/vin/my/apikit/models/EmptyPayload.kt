/*
 * Has no fields, so Gson writes it as an empty JSON object, {}.
 */
package li.vin.my.apikit.models

class EmptyPayload
