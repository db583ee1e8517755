package app.model

// Names the models use for classes that stand elsewhere under another name.
typealias Links2 = cybelor.com.myanmarpost.model.Links
typealias TrackingEvent = TrackingResponseX
typealias Transaction2 = Transaction
typealias EnvelopeUser = Envelope_User
typealias Creater = Envelope_User
typealias NamedIdItem = Envelope_User
